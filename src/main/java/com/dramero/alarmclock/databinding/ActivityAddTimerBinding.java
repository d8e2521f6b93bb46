/*
 * Holds typed references to the add-timer screen's views: the date picker container, the etName
 * input, the llSave row and the included title bar binding. Every field is final and set once by
 * the protected constructor, which a subclass calls with views it has already located.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityAddTimerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout datePickerContainer;
    @NonNull
    public final EditText etName;
    @NonNull
    public final ShapeLinearLayout llSave;
    @NonNull
    public final IncludeTitleBarBinding includeTitleBar;

    /**
     * Stores the four arguments unchanged in the declared order; _localFieldCount sizes
     * ViewDataBinding's observed-field slots.
     */
    protected ActivityAddTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout datePickerContainer, EditText etName, ShapeLinearLayout llSave, IncludeTitleBarBinding includeTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePickerContainer = datePickerContainer;
        this.etName = etName;
        this.llSave = llSave;
        this.includeTitleBar = includeTitleBar;
    }

    /** The title bar as its screens' code names it. */
    @NonNull
    public IncludeTitleBarBinding getToolbar() {
        return includeTitleBar;
    }
}
