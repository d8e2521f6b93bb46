/*
 * Declares the clock tips dialog's view handles, llNoTips, ivCheck, stvOK and stvToSetting,
 * assigned once by a subclass constructor. The static inflate builds the layout from
 * R.layout.dialog_clock_tips and returns the matching binding.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogClockTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llNoTips;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView stvOK;
    @NonNull
    public final TextView stvToSetting;

    /**
     * The two TextView parameters must stay in the order the subclass casts from, slots 3 and 4.
     */
    protected DialogClockTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNoTips, ImageView ivCheck, TextView stvOK, TextView stvToSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llNoTips = llNoTips;
        this.ivCheck = ivCheck;
        this.stvOK = stvOK;
        this.stvToSetting = stvToSetting;
    }

    @NonNull
    public static DialogClockTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view, for example into a dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_clock_tips, null, false, null);
    }
}
