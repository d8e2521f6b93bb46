/*
 * Declares typed handles for the sleep clock settings screen: the included title bar binding,
 * three LinearLayout rows and a TextView for each, all final and set once. A subclass supplies the
 * views after mapping the layout and passes the local field count through to ViewDataBinding.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySleepClockSetBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final LinearLayout llMorning;
    @NonNull
    public final TextView tvMorningTime;
    @NonNull
    public final LinearLayout llNight;
    @NonNull
    public final TextView tvNightTime;
    @NonNull
    public final LinearLayout llSleepTarget;
    @NonNull
    public final TextView tvSleepTarget;

    /**
     * Several parameters share a type, so the subclass's casts must keep this order; a swap would
     * compile and bind the wrong view.
     */
    protected ActivitySleepClockSetBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, LinearLayout llMorning, TextView tvMorningTime, LinearLayout llNight, TextView tvNightTime, LinearLayout llSleepTarget, TextView tvSleepTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.llMorning = llMorning;
        this.tvMorningTime = tvMorningTime;
        this.llNight = llNight;
        this.tvNightTime = tvNightTime;
        this.llSleepTarget = llSleepTarget;
        this.tvSleepTarget = tvSleepTarget;
    }
}
