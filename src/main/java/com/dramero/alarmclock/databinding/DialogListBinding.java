/*
 * Exposes the three views of the dialog_list layout as final fields, and inflates that layout into
 * the matching binding type.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alarmclock.wakeup.R;

public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final RecyclerView rvList;

    protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, TextView tvTitle, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvTitle = tvTitle;
        this.rvList = rvList;
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the root comes back detached and the
        // caller must add it to a window or view; no DataBindingComponent is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_list, null, false, null);
    }
}
