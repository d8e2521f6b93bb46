/*
 * Holds one typed reference, a status bar View named vStatusBar, which a subclass constructor
 * passes in and stores once in a public final field.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPowerSplashBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;

    protected ActivityPowerSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
    }
}
