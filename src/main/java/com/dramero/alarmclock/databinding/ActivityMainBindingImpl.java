/*
 * Binds the ActivityMain layout without includes. Seven views map by id to slots 1 to 7,
 * mapBindings fills an eight-slot array whose slot 0 is the root, and the private constructor
 * casts each slot. No variables or observed fields exist, so a binding pass only clears the dirty
 * mask set by invalidateAll.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alarmclock.wakeup.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must hold a ViewPager2 and slots 2 to 7 TextViews, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tabHome, 2);
        sViewsWithIds.put(R.id.tabTimer, 3);
        sViewsWithIds.put(R.id.tabTime, 4);
        sViewsWithIds.put(R.id.tabClock, 5);
        sViewsWithIds.put(R.id.tabMore, 6);
        sViewsWithIds.put(R.id.tabMine, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                );
        // Clears the root's tag and then stores this binding on the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask with 0x1 and schedules a single rebind.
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
        // Nothing is observed, so every report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass does no view work, and hasPendingBindings stays false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
