/*
 * Holds typed references to views from one inflated layout: a status bar View, a back ImageView,
 * three Switch fields and a FrameLayout. A subclass finds the views, and the constructor stores
 * each one once in a public final field.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClockSetBinding extends ViewDataBinding {
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Switch hourFormatSwitch;
    @NonNull
    public final Switch secondsSwitch;
    @NonNull
    public final Switch dateSwitch;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * The superclass call must run first. After it, each view the subclass located is stored, and
     * none of these fields can be reassigned later.
     */
    protected ActivityClockSetBinding(Object _bindingComponent, View _root, int _localFieldCount, View vStatusBar, ImageView backButton, Switch hourFormatSwitch, Switch secondsSwitch, Switch dateSwitch, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.backButton = backButton;
        this.hourFormatSwitch = hourFormatSwitch;
        this.secondsSwitch = secondsSwitch;
        this.dateSwitch = dateSwitch;
        this.adContainer = adContainer;
    }
}
