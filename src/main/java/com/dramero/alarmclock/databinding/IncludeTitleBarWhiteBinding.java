/*
 * Abstract data-binding holder for the white title bar layout. It exposes the layout's three views
 * as final fields, which the subclass constructor sets once from the mapped views.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the implementation
     * passes 0.
     */
    protected IncludeTitleBarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
