/*
 * Declares four TextView handles for the common dialog, tvTitle, tvContent, tvLeft and tvRight,
 * set once by a subclass constructor. The static inflate creates the dialog_common layout and
 * returns its binding.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;

    /**
     * All four parameters are TextView, so this order must match the slots the subclass casts
     * from, 1 to 4, or the handles swap silently.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and attach is false, so the caller owns placing the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, null);
    }
}
