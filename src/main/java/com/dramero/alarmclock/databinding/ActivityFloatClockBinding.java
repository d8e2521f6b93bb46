/*
 * Holds references for the ActivityFloatClock layout: an included title bar binding plus a Switch,
 * an ImageView and a LinearLayout, each stored once by the subclass constructor.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFloatClockBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final Switch switchOpen;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout llStyle;

    /**
     * Only stores what it is given. Finding and casting the views is left to the subclass.
     */
    protected ActivityFloatClockBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, Switch switchOpen, ImageView ivPreview, LinearLayout llStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.switchOpen = switchOpen;
        this.ivPreview = ivPreview;
        this.llStyle = llStyle;
    }
}
