/*
 * Exposes twelve views of one layout as public final fields, each assigned once by the protected
 * constructor. A concrete subclass finds the views in the inflated tree and passes them in.
 * ViewDataBinding receives the binding component, the root and the local field count, and it owns
 * the rebind cycle. This class only carries the typed view handles that callers read directly
 * instead of searching the view tree.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramero.alarmclock.ui.clock.ClockView;

public abstract class FragmentClockBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation here; nothing in this class rejects a null view passed to the
     * constructor.
     */
    @NonNull
    public final View statusBar;
    @NonNull
    public final TextView settingContainer;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView hourMinuteText;
    @NonNull
    public final TextView stvPm;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView yearDetailText;
    @NonNull
    public final TextView currentTimeText;
    @NonNull
    public final ImageView ivAdIcon;
    @NonNull
    public final ClockView clockView;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Views are stored by argument position, so a subclass that swaps two TextView arguments still
     * compiles but points the fields at the wrong widgets.
     */
    protected FragmentClockBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBar, TextView settingContainer, LinearLayout infoLayout, TextView hourMinuteText, TextView stvPm, TextView secondText, TextView yearText, TextView yearDetailText, TextView currentTimeText, ImageView ivAdIcon, ClockView clockView, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.settingContainer = settingContainer;
        this.infoLayout = infoLayout;
        this.hourMinuteText = hourMinuteText;
        this.stvPm = stvPm;
        this.secondText = secondText;
        this.yearText = yearText;
        this.yearDetailText = yearDetailText;
        this.currentTimeText = currentTimeText;
        this.ivAdIcon = ivAdIcon;
        this.clockView = clockView;
        this.adContainer = adContainer;
    }
}
