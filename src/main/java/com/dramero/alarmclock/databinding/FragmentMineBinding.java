/*
 * Exposes eleven views of one layout as public final fields: a divider View, nine TextViews and a
 * FrameLayout. A subclass finds them and hands them to the protected constructor, which assigns
 * each once. ViewDataBinding keeps the root and the rebind cycle, so this class only holds typed
 * handles for callers to use directly.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * NonNull is only an annotation; no null check runs when the field is set.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView vipLayout;
    @NonNull
    public final TextView orderLayout;
    @NonNull
    public final TextView toolsLayout;
    @NonNull
    public final TextView settingsContainer;
    @NonNull
    public final TextView feedbackContainer;
    @NonNull
    public final TextView shareContainer;
    @NonNull
    public final TextView aboutContainer;
    @NonNull
    public final TextView logoutContainer;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Nine of the arguments are TextViews, so their order must match the subclass exactly; a swap
     * compiles fine yet crosses the fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TextView nicknameText, TextView vipLayout, TextView orderLayout, TextView toolsLayout, TextView settingsContainer, TextView feedbackContainer, TextView shareContainer, TextView aboutContainer, TextView logoutContainer, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.nicknameText = nicknameText;
        this.vipLayout = vipLayout;
        this.orderLayout = orderLayout;
        this.toolsLayout = toolsLayout;
        this.settingsContainer = settingsContainer;
        this.feedbackContainer = feedbackContainer;
        this.shareContainer = shareContainer;
        this.aboutContainer = aboutContainer;
        this.logoutContainer = logoutContainer;
        this.adContainer = adContainer;
    }
}
