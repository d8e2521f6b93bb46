/*
 * Fills ActivityClockSetBinding from the view tree in three steps. A static table maps each view
 * id to an array slot, the library's mapBindings fills that array from the root, and the private
 * constructor casts each slot into its field. No variables or observed fields exist, so a binding
 * pass only clears the dirty flags that invalidateAll set.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public class ActivityClockSetBindingImpl extends ActivityClockSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the array indexes the constructor reads. Slot 0 is the root, so six
        // views take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vStatusBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.hourFormatSwitch, 3);
        sViewsWithIds.put(R.id.secondsSwitch, 4);
        sViewsWithIds.put(R.id.dateSwitch, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityClockSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must be at least one above the highest slot in sViewsWithIds, because slots
        // index straight into the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityClockSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed. Each cast needs the view
        // at that slot to have that type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ImageView) bindings[2]
                , (Switch) bindings[3]
                , (Switch) bindings[4]
                , (Switch) bindings[5]
                , (FrameLayout) bindings[6]
                );
        // Slot 0 is the root LinearLayout. Clearing its tag drops the marker the mapping step
        // read, and setRootTag then stores this binding on the root for later lookup.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones start value. invalidateAll narrows it
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written before requestRebind so the scheduled pass sees work. Assigning
        // rather than OR-ing replaces any earlier bits.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
