/*
 * Exposes the title, content, cancel and confirm TextViews of the dialog_request_denied layout as
 * final fields assigned once in the constructor.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogRequestDeniedBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogRequestDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogRequestDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, without attaching and without a DataBindingComponent, so the
        // caller attaches the root; the result is the binding built for that layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_denied, null, false, null);
    }
}
