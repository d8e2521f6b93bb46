/*
 * Holds eight typed references for the ActivityHorizontalDate layout: a View named top, two
 * ImageView buttons and five TextViews, named hourText, minuteText, secondText, stvPm and
 * dateText. A subclass constructor locates them and stores each once.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHorizontalDateBinding extends ViewDataBinding {
    @NonNull
    public final View top;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final TextView hourText;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView stvPm;
    @NonNull
    public final TextView dateText;

    /**
     * Calls the superclass first, then stores each located view in order. Every field stays fixed
     * for the binding's lifetime.
     */
    protected ActivityHorizontalDateBinding(Object _bindingComponent, View _root, int _localFieldCount, View top, ImageView closeButton, ImageView settingsButton, TextView hourText, TextView minuteText, TextView secondText, TextView stvPm, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.top = top;
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
        this.hourText = hourText;
        this.minuteText = minuteText;
        this.secondText = secondText;
        this.stvPm = stvPm;
        this.dateText = dateText;
    }
}
