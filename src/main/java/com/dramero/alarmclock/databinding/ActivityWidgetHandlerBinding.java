/*
 * Holds the single title bar binding included by the widget handler layout.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWidgetHandlerBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;

    protected ActivityWidgetHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
