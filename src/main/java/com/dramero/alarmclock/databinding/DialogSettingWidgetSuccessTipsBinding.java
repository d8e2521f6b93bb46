/*
 * Exposes a FrameLayout container and a TextView from the dialog_setting_widget_success_tips
 * layout as final fields, set once in the constructor.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogSettingWidgetSuccessTipsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final TextView knowButton;

    protected DialogSettingWidgetSuccessTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, TextView knowButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.knowButton = knowButton;
    }

    @NonNull
    public static DialogSettingWidgetSuccessTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, no attach and no DataBindingComponent: the returned binding's root is
        // detached, and both fields are already resolved when it is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_setting_widget_success_tips, null, false, null);
    }
}
