/*
 * Exposes the title, the name input and the cancel and confirm views of the dialog_modify_name
 * layout, each a final field set once by the constructor from views resolved before it runs.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogModifyNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText etName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    protected DialogModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etName, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no attach and no DataBindingComponent, so the caller
        // places the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_modify_name, null, false, null);
    }
}
