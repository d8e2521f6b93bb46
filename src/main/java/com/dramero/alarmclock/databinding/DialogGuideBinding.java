/*
 * Declares the guide dialog's view handles: adContainer, ivAd, ivClose, tvCountdown, the btnAdd
 * layout and tvAdd, each final and assigned once. The static inflate builds R.layout.dialog_guide
 * detached from any parent and returns its binding, so callers reach these views through the
 * returned object.
 */
package com.dramero.alarmclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final LinearLayout btnAdd;
    @NonNull
    public final TextView tvAdd;

    /**
     * Parameters of the same type, ivAd and ivClose or tvCountdown and tvAdd, must stay in this
     * order to match the subclass's casts.
     */
    protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, ImageView ivAd, ImageView ivClose, TextView tvCountdown, LinearLayout btnAdd, TextView tvAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.ivAd = ivAd;
        this.ivClose = ivClose;
        this.tvCountdown = tvCountdown;
        this.btnAdd = btnAdd;
        this.tvAdd = tvAdd;
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the root view is not added anywhere; the caller
        // must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_guide, null, false, null);
    }
}
