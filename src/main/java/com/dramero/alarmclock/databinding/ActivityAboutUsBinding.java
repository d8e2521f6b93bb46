/*
 * Holds typed references to the about screen's views and to the binding of its included title bar.
 * The screen has two icon images, two name labels, and the tvVersion, tvChannel and
 * tvFillingNumber labels. Every field is final and set once by the protected constructor, which a
 * concrete subclass calls after it has located the views. Callers read the fields directly, or use
 * getToolbar for the title bar.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivAppIcon;
    @NonNull
    public final RoundedImageView ivAppIcon1;
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppName1;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvFillingNumber;
    @NonNull
    public final TextView tvVersion;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAppIcon, RoundedImageView ivAppIcon1, IncludeTitleBarBinding includeTitleBar, TextView tvAppName, TextView tvAppName1, TextView tvChannel, TextView tvFillingNumber, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppIcon = ivAppIcon;
        this.ivAppIcon1 = ivAppIcon1;
        this.includeTitleBar = includeTitleBar;
        this.tvAppName = tvAppName;
        this.tvAppName1 = tvAppName1;
        this.tvChannel = tvChannel;
        this.tvFillingNumber = tvFillingNumber;
        this.tvVersion = tvVersion;
    }

    /** The title bar as its screens' code names it. */
    @NonNull
    public IncludeTitleBarBinding getToolbar() {
        // Returns the same instance as the public field, with no lookup.
        return includeTitleBar;
    }
}
