/*
 * Exposes the name and time TextViews, a CountdownView and a delay TextView of the dialog_on_clock
 * layout as final fields.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;
import com.dramero.alarmclock.view.CountdownView;

public abstract class DialogOnClockBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final CountdownView countdownView;
    @NonNull
    public final TextView tvDelay;

    protected DialogOnClockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvTime, CountdownView countdownView, TextView tvDelay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.countdownView = countdownView;
        this.tvDelay = tvDelay;
    }

    @NonNull
    public static DialogOnClockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no DataBindingComponent; the caller must attach
        // the returned root, and the generic inflateInternal result is returned as this binding
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_on_clock, null, false, null);
    }
}
