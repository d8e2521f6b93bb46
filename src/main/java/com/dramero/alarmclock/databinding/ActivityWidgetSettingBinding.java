/*
 * Declares view handles for the widget settings screen: the included title bar binding, a preview
 * FrameLayout and two LinearLayouts, llColor and llBg. They are set once from a subclass
 * constructor after layout mapping.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWidgetSettingBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final FrameLayout flPreview;
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final LinearLayout llBg;

    /**
     * llColor and llBg share a type, so their order here must match the slots the subclass casts
     * from, 3 and 4.
     */
    protected ActivityWidgetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, FrameLayout flPreview, LinearLayout llColor, LinearLayout llBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.flPreview = flPreview;
        this.llColor = llColor;
        this.llBg = llBg;
    }
}
