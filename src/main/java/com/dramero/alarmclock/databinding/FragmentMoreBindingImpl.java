/*
 * Turns an inflated view tree into the binding for FragmentMoreBinding. The public constructor has
 * ViewDataBinding.mapBindings collect the root and each id listed in sViewsWithIds into an array.
 * The private constructor casts each slot and forwards them to the parent. Unlike the other
 * layouts, the root here is a ScrollView. Since the layout has no variables or observables, the
 * dirty-flag methods track only whether a rebind is pending.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root occupies slot 0, so ids are numbered from 1; for example, R.id.ic0 to R.id.ic4
        // take slots 8 to 12, and R.id.viewAd takes slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.sllFloatClock, 2);
        sViewsWithIds.put(R.id.sllFloatRemark, 3);
        sViewsWithIds.put(R.id.llKnowWidget, 4);
        sViewsWithIds.put(R.id.llKnowFloat, 5);
        sViewsWithIds.put(R.id.llOpen, 6);
        sViewsWithIds.put(R.id.openCheckImage, 7);
        sViewsWithIds.put(R.id.ic0, 8);
        sViewsWithIds.put(R.id.ic1, 9);
        sViewsWithIds.put(R.id.ic2, 10);
        sViewsWithIds.put(R.id.ic3, 11);
        sViewsWithIds.put(R.id.ic4, 12);
        sViewsWithIds.put(R.id.viewAd, 13);
    }
    @NonNull
    private final ScrollView rootLayout;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 slots: the root at 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched; a view of another class under a listed
        // id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (View) bindings[11]
                , (View) bindings[12]
                , (FrameLayout) bindings[13]
                );
        // Casts slot 0 to ScrollView, so the layout's root must be a ScrollView or construction
        // throws.
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root tag that mapBindings used to identify it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first pass.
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
            // Returns true after construction (flags 0x1) and false after executeBindings resets
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set while storing nothing, since none are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only clears the flag, using the lock shared with
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
