/*
 * Holds typed references for the ActivityDelayTimer layout: the binding of an included title bar,
 * a FrameLayout and two TextViews. A subclass constructor sets each one once.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDelayTimerBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final FrameLayout datePickerContainer;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStart;

    /**
     * toolbar is a child binding, not a view, so the subclass must pass the binding it built for
     * the included layout.
     */
    protected ActivityDelayTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, FrameLayout datePickerContainer, TextView tvTime, TextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.datePickerContainer = datePickerContainer;
        this.tvTime = tvTime;
        this.tvStart = tvStart;
    }
}
