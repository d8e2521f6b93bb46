/*
 * Holds typed references to the add-alarm screen's views: the date picker container, and the
 * repeat, name, late, ringtone and vibrate rows with their labels and vibrate icon. It also holds
 * the FlexboxLayout of seven dayToggle buttons, the delete, cancel and confirm buttons, and the
 * included title bar binding. Every field is final and assigned once by the protected constructor,
 * which a concrete subclass calls with views it has already located. Callers use the fields
 * directly, or getToolbar for the title bar.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityAddAlarmClockBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout datePickerContainer;
    @NonNull
    public final ImageView ivVibrate;
    @NonNull
    public final LinearLayout llLate;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llRepeat;
    @NonNull
    public final LinearLayout llRingtone;
    @NonNull
    public final FlexboxLayout llSelectDay;
    @NonNull
    public final LinearLayout llVibrate;
    /**
     * dayToggle1 to dayToggle7 are seven separate fields, not an array, so code that treats them
     * as a group must name all seven.
     */
    @NonNull
    public final ShapeTextView dayToggle1;
    @NonNull
    public final ShapeTextView dayToggle2;
    @NonNull
    public final ShapeTextView dayToggle3;
    @NonNull
    public final ShapeTextView dayToggle4;
    @NonNull
    public final ShapeTextView dayToggle5;
    @NonNull
    public final ShapeTextView dayToggle6;
    @NonNull
    public final ShapeTextView dayToggle7;
    /**
     * This is a nested binding, not a View; the title bar's views are reached through its own
     * fields.
     */
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final ShapeTextView tvCancel;
    @NonNull
    public final ShapeTextView tvConfirm;
    @NonNull
    public final ShapeTextView tvDelete;
    @NonNull
    public final TextView tvLate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvRingtone;

    /**
     * Takes 23 views in declared field order and stores each unchanged. A subclass must pass them
     * in exactly this order: many share a type, such as the seven ShapeTextView toggles, so a swap
     * would still compile.
     */
    protected ActivityAddAlarmClockBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout datePickerContainer, ImageView ivVibrate, LinearLayout llLate, LinearLayout llName, LinearLayout llRepeat, LinearLayout llRingtone, FlexboxLayout llSelectDay, LinearLayout llVibrate, ShapeTextView dayToggle1, ShapeTextView dayToggle2, ShapeTextView dayToggle3, ShapeTextView dayToggle4, ShapeTextView dayToggle5, ShapeTextView dayToggle6, ShapeTextView dayToggle7, IncludeTitleBarBinding includeTitleBar, ShapeTextView tvCancel, ShapeTextView tvConfirm, ShapeTextView tvDelete, TextView tvLate, TextView tvName, TextView tvRepeat, TextView tvRingtone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerContainer = datePickerContainer;
        this.ivVibrate = ivVibrate;
        this.llLate = llLate;
        this.llName = llName;
        this.llRepeat = llRepeat;
        this.llRingtone = llRingtone;
        this.llSelectDay = llSelectDay;
        this.llVibrate = llVibrate;
        this.dayToggle1 = dayToggle1;
        this.dayToggle2 = dayToggle2;
        this.dayToggle3 = dayToggle3;
        this.dayToggle4 = dayToggle4;
        this.dayToggle5 = dayToggle5;
        this.dayToggle6 = dayToggle6;
        this.dayToggle7 = dayToggle7;
        this.includeTitleBar = includeTitleBar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvLate = tvLate;
        this.tvName = tvName;
        this.tvRepeat = tvRepeat;
        this.tvRingtone = tvRingtone;
    }

    /** The title bar as its screens' code names it. */
    @NonNull
    public IncludeTitleBarBinding getToolbar() {
        return includeTitleBar;
    }
}
