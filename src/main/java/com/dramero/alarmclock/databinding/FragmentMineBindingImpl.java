/*
 * Produces the binding for FragmentMineBinding from an inflated view tree. The public constructor
 * lets ViewDataBinding.mapBindings place the root and each view whose id is in sViewsWithIds into
 * an array. The private constructor casts the slots and passes them to the parent. With no
 * variables or observed fields, the dirty-flag methods merely mark, check and clear a pending
 * rebind.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so numbering starts at 1; for example, R.id.nicknameText goes to
        // slot 2 and R.id.adContainer to slot 11, cast to TextView and FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.nicknameText, 2);
        sViewsWithIds.put(R.id.vipLayout, 3);
        sViewsWithIds.put(R.id.orderLayout, 4);
        sViewsWithIds.put(R.id.toolsLayout, 5);
        sViewsWithIds.put(R.id.settingsContainer, 6);
        sViewsWithIds.put(R.id.feedbackContainer, 7);
        sViewsWithIds.put(R.id.shareContainer, 8);
        sViewsWithIds.put(R.id.aboutContainer, 9);
        sViewsWithIds.put(R.id.logoutContainer, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 12 slots: the root at 0 plus the eleven ids at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched; a listed id whose view is not
        // of the cast type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[11]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, when the flags are 0x1, until executeBindings writes
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag, under the lock shared with invalidateAll and
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
