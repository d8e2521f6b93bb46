/*
 * Exposes twelve views of one layout as public final fields, including a Banner and a
 * SwipeMenuRecyclerView from their libraries. A subclass locates the views and passes them to the
 * protected constructor, which assigns each once. The root, the binding component and the rebind
 * cycle stay with ViewDataBinding, so this class adds only typed handles that callers read without
 * further lookups.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation; the constructor stores whatever view it is given, null
     * included.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout flFloatSetting;
    @NonNull
    public final ImageView ivFloatSettingAd;
    @NonNull
    public final FrameLayout flFloatOpen;
    @NonNull
    public final TextView openFloatTipsText;
    @NonNull
    public final ImageView ivFloatOpenAd;
    @NonNull
    public final FrameLayout flAdd;
    @NonNull
    public final ImageView ivAddAd;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Arguments map to fields by position, so the subclass must pass the three FrameLayouts and
     * three ImageViews in exactly this order, or the fields silently refer to the wrong views.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBar, Banner banner, FrameLayout flFloatSetting, ImageView ivFloatSettingAd, FrameLayout flFloatOpen, TextView openFloatTipsText, ImageView ivFloatOpenAd, FrameLayout flAdd, ImageView ivAddAd, TextView tvEmpty, SwipeMenuRecyclerView recyclerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.banner = banner;
        this.flFloatSetting = flFloatSetting;
        this.ivFloatSettingAd = ivFloatSettingAd;
        this.flFloatOpen = flFloatOpen;
        this.openFloatTipsText = openFloatTipsText;
        this.ivFloatOpenAd = ivFloatOpenAd;
        this.flAdd = flAdd;
        this.ivAddAd = ivAddAd;
        this.tvEmpty = tvEmpty;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }
}
