/*
 * Creates the binding for FragmentHomeBinding from an inflated view tree. The public constructor
 * asks ViewDataBinding.mapBindings to gather the root and every view whose id appears in
 * sViewsWithIds into one array. The private constructor then casts each slot to the type its field
 * expects and forwards them to the parent. No variables or observables exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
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
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids are numbered from 1; for example, R.id.banner maps to
        // slot 2 and R.id.recyclerView to slot 11, which are cast to Banner and
        // SwipeMenuRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.flFloatSetting, 3);
        sViewsWithIds.put(R.id.ivFloatSettingAd, 4);
        sViewsWithIds.put(R.id.flFloatOpen, 5);
        sViewsWithIds.put(R.id.openFloatTipsText, 6);
        sViewsWithIds.put(R.id.ivFloatOpenAd, 7);
        sViewsWithIds.put(R.id.flAdd, 8);
        sViewsWithIds.put(R.id.ivAddAd, 9);
        sViewsWithIds.put(R.id.tvEmpty, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 slots: the root at slot 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, so onFieldChange has nothing
        // to react to; a wrongly typed view under a listed id fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (Banner) bindings[2]
                , (FrameLayout) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[7]
                , (FrameLayout) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (SwipeMenuRecyclerView) bindings[11]
                , (FrameLayout) bindings[12]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings recognise the root, now that the view has been
        // found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests the first binding pass.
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
            // Returns true right after construction, since the flags are 0x1, and false once
            // executeBindings has reset them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while keeping nothing, as the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has no values to write into views, so it only clears the flag, using the same
        // lock as invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
