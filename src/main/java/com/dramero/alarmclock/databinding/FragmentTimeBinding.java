/*
 * Exposes nine views of one layout as public final fields, including a SwipeMenuRecyclerView. A
 * subclass finds them and passes them to the protected constructor, which assigns each once, while
 * ViewDataBinding keeps the root and rebind cycle.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class FragmentTimeBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation; no check enforces it.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView cnText;
    @NonNull
    public final TextView enText;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView clickAdd;
    @NonNull
    public final ImageView ivAddAd;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final FrameLayout viewAd;

    /**
     * Five consecutive TextView arguments must stay in this order; a swap compiles but crosses the
     * fields.
     */
    protected FragmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, TextView cnText, TextView enText, TextView tvCopy, TextView tvChange, TextView clickAdd, ImageView ivAddAd, SwipeMenuRecyclerView recyclerView, FrameLayout viewAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.cnText = cnText;
        this.enText = enText;
        this.tvCopy = tvCopy;
        this.tvChange = tvChange;
        this.clickAdd = clickAdd;
        this.ivAddAd = ivAddAd;
        this.recyclerView = recyclerView;
        this.viewAd = viewAd;
    }
}
