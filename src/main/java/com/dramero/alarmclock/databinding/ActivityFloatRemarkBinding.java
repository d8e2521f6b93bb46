/*
 * Holds references for the ActivityFloatRemark layout: an included title bar binding, a Switch and
 * a LinearLayout, all passed in and stored once by a subclass.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFloatRemarkBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final Switch switchOpen;
    @NonNull
    public final LinearLayout llRemarks;

    /**
     * The subclass supplies the toolbar as a child binding and the other two as located views.
     */
    protected ActivityFloatRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, Switch switchOpen, LinearLayout llRemarks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.switchOpen = switchOpen;
        this.llRemarks = llRemarks;
    }
}
