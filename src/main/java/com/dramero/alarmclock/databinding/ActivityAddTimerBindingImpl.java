/*
 * Binds the add-timer screen layout. mapBindings fills a 5-slot array from the inflated root: the
 * root ConstraintLayout at 0, the included title bar at 1 and the id-mapped views at 2 to 4. The
 * constructor casts the slots into the parent's fields. The title bar's binding is nested, so
 * invalidation, pending checks, the lifecycle owner and execution all reach it. mDirtyFlags,
 * locked on this, records a title-bar change (0x1) or a full rebind (0x2), and executeBindings
 * clears it and runs only the title bar.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alarmclock.wakeup.R;
import com.allen.library.shape.ShapeLinearLayout;

public class ActivityAddTimerBindingImpl extends ActivityAddTimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, include_title_bar at 1, and datePickerContainer, et_name and
        // llSave at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePickerContainer, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.llSave, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Field id 0 sets bit 0x1 and reports the change as handled; other ids are ignored.
     */
    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public ActivityAddTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 must match sIncludes and cover slot 4, the highest one the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the title bar. In this file the arguments
        // happen to follow slot order 2, 3, 4, except that the title bar from slot 1 comes last.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (EditText) bindings[3]
                , (ShapeLinearLayout) bindings[4]
                , (IncludeTitleBarBinding) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding comes before invalidateAll, so the include's first rebind request is
        // routed through this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces any pending title-bar bit; the include's own flags are
                // reset by its invalidateAll.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only inside the title bar still makes this screen pending.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner as this screen.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running the include keeps any bit set during the run
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // bit 0x1: includeTitleBar changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
