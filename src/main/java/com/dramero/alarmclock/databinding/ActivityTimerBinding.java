/*
 * Declares the timer screen's view handles: the included title bar binding, a FrameLayout
 * datePickerContainer and three TextViews named tvPreset0 to tvPreset2. All are final and assigned
 * once from a subclass constructor after the layout has been mapped.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimerBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarBinding toolbar;
    @NonNull
    public final FrameLayout datePickerContainer;
    @NonNull
    public final TextView tvPreset0;
    @NonNull
    public final TextView tvPreset1;
    @NonNull
    public final TextView tvPreset2;

    /**
     * The preset parameters are all TextView, so their order must match the slots the subclass
     * casts from: 3, 4 and 5.
     */
    protected ActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarBinding toolbar, FrameLayout datePickerContainer, TextView tvPreset0, TextView tvPreset1, TextView tvPreset2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.datePickerContainer = datePickerContainer;
        this.tvPreset0 = tvPreset0;
        this.tvPreset1 = tvPreset1;
        this.tvPreset2 = tvPreset2;
    }
}
