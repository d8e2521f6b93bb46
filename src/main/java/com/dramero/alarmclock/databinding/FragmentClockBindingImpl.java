/*
 * Builds the binding for FragmentClockBinding from an inflated view tree. The public constructor
 * has ViewDataBinding.mapBindings collect the root and each view whose id is listed in
 * sViewsWithIds into an array. The private constructor casts every slot to its field type and
 * hands them to the parent. The layout has no variables and no observed fields, so the dirty-flag
 * methods only record that a rebind was asked for, and executeBindings just clears that record.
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
import com.dramero.alarmclock.ui.clock.ClockView;

public class FragmentClockBindingImpl extends FragmentClockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; for example, R.id.clockView lands in
        // slot 11 and is cast to ClockView in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.settingContainer, 2);
        sViewsWithIds.put(R.id.infoLayout, 3);
        sViewsWithIds.put(R.id.hourMinuteText, 4);
        sViewsWithIds.put(R.id.stvPm, 5);
        sViewsWithIds.put(R.id.secondText, 6);
        sViewsWithIds.put(R.id.yearText, 7);
        sViewsWithIds.put(R.id.yearDetailText, 8);
        sViewsWithIds.put(R.id.currentTimeText, 9);
        sViewsWithIds.put(R.id.ivAdIcon, 10);
        sViewsWithIds.put(R.id.clockView, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 13 slots: the root at 0 plus the twelve ids at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false; a view whose id matches but whose class differs throws
        // ClassCastException at its cast.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (ClockView) bindings[11]
                , (FrameLayout) bindings[12]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings once the lookup is finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first binding pass.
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
            // Returns true from construction, when the flags are 0x1, until executeBindings sets
            // them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view values to set, so a pass only resets the flag, under the same lock
        // that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
