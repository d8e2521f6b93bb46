/*
 * Holds final references to the stopwatch screen's views: the included title bar binding and three
 * TextViews, tvTime, tvStart and tvReset. A subclass constructor fills them once, after mapping
 * the layout.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStopwatchBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvReset;

    /**
     * The three TextView parameters share a type, so callers must keep this order or the handles
     * end up swapped.
     */
    protected ActivityStopwatchBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, TextView tvTime, TextView tvStart, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvTime = tvTime;
        this.tvStart = tvStart;
        this.tvReset = tvReset;
    }
}
