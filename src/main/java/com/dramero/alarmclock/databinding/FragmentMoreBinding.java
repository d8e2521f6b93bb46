/*
 * Exposes thirteen views of one layout as public final fields, among them five plain Views named
 * ic0 to ic4. A subclass locates the views and gives them to the protected constructor for a
 * single assignment each. ViewDataBinding holds the root and runs rebinding, so this class
 * supplies only typed view handles that callers read directly.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation; a null argument would still be stored.
     */
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView sllFloatClock;
    @NonNull
    public final TextView sllFloatRemark;
    @NonNull
    public final TextView llKnowWidget;
    @NonNull
    public final TextView llKnowFloat;
    @NonNull
    public final LinearLayout llOpen;
    @NonNull
    public final ImageView openCheckImage;
    @NonNull
    public final View ic0;
    @NonNull
    public final View ic1;
    @NonNull
    public final View ic2;
    @NonNull
    public final View ic3;
    @NonNull
    public final View ic4;
    @NonNull
    public final FrameLayout viewAd;

    /**
     * Fields take their views by argument position; because ic0 through ic4 share the type View, a
     * reordering among them compiles but swaps which view each field names.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, TextView sllFloatClock, TextView sllFloatRemark, TextView llKnowWidget, TextView llKnowFloat, LinearLayout llOpen, ImageView openCheckImage, View ic0, View ic1, View ic2, View ic3, View ic4, FrameLayout viewAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.sllFloatClock = sllFloatClock;
        this.sllFloatRemark = sllFloatRemark;
        this.llKnowWidget = llKnowWidget;
        this.llKnowFloat = llKnowFloat;
        this.llOpen = llOpen;
        this.openCheckImage = openCheckImage;
        this.ic0 = ic0;
        this.ic1 = ic1;
        this.ic2 = ic2;
        this.ic3 = ic3;
        this.ic4 = ic4;
        this.viewAd = viewAd;
    }
}
