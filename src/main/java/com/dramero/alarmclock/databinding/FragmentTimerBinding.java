/*
 * Exposes thirteen views of one layout as public final fields, mixing LinearLayouts, FrameLayouts,
 * TextViews, ImageViews and a SwipeMenuRecyclerView. A subclass locates the views and passes them
 * to the protected constructor, which assigns each field once. The root, binding component and
 * rebind cycle stay with ViewDataBinding, so this class contributes only typed handles that
 * callers use without searching the tree.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragmentTimerBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation; the constructor stores a null view without complaint.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout sclSetTimer;
    @NonNull
    public final FrameLayout datePickerContainer;
    @NonNull
    public final TextView clickStartTimer;
    @NonNull
    public final ImageView ivStartAd;
    @NonNull
    public final LinearLayout sllTopCountDown;
    @NonNull
    public final TextView topCountDownText;
    @NonNull
    public final ImageView ivTopStart;
    @NonNull
    public final ImageView ivTopStop;
    @NonNull
    public final TextView clickAdd;
    @NonNull
    public final ImageView ivAddAd;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final FrameLayout viewAd;

    /**
     * Views are matched to fields purely by position, so the subclass must keep this order; for
     * example, swapping ivTopStart and ivTopStop compiles but makes each field name the other
     * image.
     */
    protected FragmentTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, LinearLayout sclSetTimer, FrameLayout datePickerContainer, TextView clickStartTimer, ImageView ivStartAd, LinearLayout sllTopCountDown, TextView topCountDownText, ImageView ivTopStart, ImageView ivTopStop, TextView clickAdd, ImageView ivAddAd, SwipeMenuRecyclerView recyclerView, FrameLayout viewAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.sclSetTimer = sclSetTimer;
        this.datePickerContainer = datePickerContainer;
        this.clickStartTimer = clickStartTimer;
        this.ivStartAd = ivStartAd;
        this.sllTopCountDown = sllTopCountDown;
        this.topCountDownText = topCountDownText;
        this.ivTopStart = ivTopStart;
        this.ivTopStop = ivTopStop;
        this.clickAdd = clickAdd;
        this.ivAddAd = ivAddAd;
        this.recyclerView = recyclerView;
        this.viewAd = viewAd;
    }
}
