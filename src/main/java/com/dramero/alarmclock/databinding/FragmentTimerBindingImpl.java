/*
 * Builds the binding for FragmentTimerBinding from an inflated view tree. The public constructor
 * lets ViewDataBinding.mapBindings collect the root and every view whose id is in sViewsWithIds
 * into an array. The private constructor casts each slot to its field type and hands them to the
 * parent. The layout declares no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a single dirty bit.
 */
package com.dramero.alarmclock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FragmentTimerBindingImpl extends FragmentTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids begin at 1; for example, R.id.datePickerContainer
        // maps to slot 3 and is cast to FrameLayout, and R.id.viewAd maps to slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.sclSetTimer, 2);
        sViewsWithIds.put(R.id.datePickerContainer, 3);
        sViewsWithIds.put(R.id.clickStartTimer, 4);
        sViewsWithIds.put(R.id.ivStartAd, 5);
        sViewsWithIds.put(R.id.sllTopCountDown, 6);
        sViewsWithIds.put(R.id.topCountDownText, 7);
        sViewsWithIds.put(R.id.ivTopStart, 8);
        sViewsWithIds.put(R.id.ivTopStop, 9);
        sViewsWithIds.put(R.id.clickAdd, 10);
        sViewsWithIds.put(R.id.ivAddAd, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.viewAd, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 14 slots: the root at slot 0 plus the thirteen ids at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is watched, which is why onFieldChange
        // returns false; a listed view of the wrong class throws ClassCastException at its cast.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LinearLayout) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (ImageView) bindings[11]
                , (SwipeMenuRecyclerView) bindings[12]
                , (FrameLayout) bindings[13]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root once the lookup is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and schedules the first binding pass.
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
            // Returns true right after construction (flags 0x1) and false once executeBindings has
            // written 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id but stores nothing, since the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so a pass only resets the flag, under the lock
        // that invalidateAll and hasPendingBindings also take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
