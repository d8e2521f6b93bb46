/*
 * Exposes cancel, time and confirm TextViews and two WheelViews of the
 * dialog_pickerview_select_hour_min layout as final fields.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;
import com.contrarywind.view.WheelView;

public abstract class DialogPickerviewSelectHourMinBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final WheelView wheelHour;
    @NonNull
    public final WheelView wheelMinute;

    /**
     * The views arrive already resolved and are stored as given; the local field count passes
     * straight through to ViewDataBinding.
     */
    protected DialogPickerviewSelectHourMinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvTime, TextView tvConfirm, WheelView wheelHour, WheelView wheelMinute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvTime = tvTime;
        this.tvConfirm = tvConfirm;
        this.wheelHour = wheelHour;
        this.wheelMinute = wheelMinute;
    }

    @NonNull
    public static DialogPickerviewSelectHourMinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout detached (null parent, attachToParent false, no
        // DataBindingComponent); the caller attaches the returned root and reaches the wheels
        // through the fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pickerview_select_hour_min, null, false, null);
    }
}
