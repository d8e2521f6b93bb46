/*
 * Holds typed references for the ActivityMain layout: a ViewPager2 and six TextViews named
 * tabHome, tabTimer, tabTime, tabClock, tabMore and tabMine. A subclass locates them and stores
 * each once.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabTimer;
    @NonNull
    public final TextView tabTime;
    @NonNull
    public final TextView tabClock;
    @NonNull
    public final TextView tabMore;
    @NonNull
    public final TextView tabMine;

    /**
     * The superclass call comes first, then the seven views are stored in parameter order and
     * never reassigned.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, TextView tabHome, TextView tabTimer, TextView tabTime, TextView tabClock, TextView tabMore, TextView tabMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabHome = tabHome;
        this.tabTimer = tabTimer;
        this.tabTime = tabTime;
        this.tabClock = tabClock;
        this.tabMore = tabMore;
        this.tabMine = tabMine;
    }
}
