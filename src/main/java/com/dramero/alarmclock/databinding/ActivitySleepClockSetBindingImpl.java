/*
 * Maps the sleep clock settings layout into an eight-slot array and wires the included title bar
 * as a child binding. Slot 0 is the root LinearLayout, slot 1 the title bar's binding, and slots 2
 * to 7 the rows and their texts. The toolbar is the only observed state, as local field 0: its
 * changes set bit 0x1, while invalidateAll sets 0x2 and forwards to it. executeBindings clears the
 * flags and then flushes the toolbar.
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
import androidx.lifecycle.LifecycleOwner;

import com.alarmclock.wakeup.R;

public class ActivitySleepClockSetBindingImpl extends ActivitySleepClockSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the count given to mapBindings; setIncludes on index 0 records that the
        // root holds an include_title_bar whose binding belongs in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMorning, 2);
        sViewsWithIds.put(R.id.tvMorningTime, 3);
        sViewsWithIds.put(R.id.llNight, 4);
        sViewsWithIds.put(R.id.tvNightTime, 5);
        sViewsWithIds.put(R.id.llSleepTarget, 6);
        sViewsWithIds.put(R.id.tvSleepTarget, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySleepClockSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySleepClockSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which onFieldChange treats as
        // the toolbar.
        super(bindingComponent, root, 1
                , (IncludeTitleBarBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of the toolbar, so the child's rebinds run through
        // this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so an earlier toolbar bit is dropped; a later toolbar change
            // gives 0x2 | 0x1 = 0x3 until executeBindings resets it to 0.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps a full rebind from leaving the title bar stale.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, the answer comes from the child alone, so a pending title bar
        // change still reports true.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 raises the toolbar bit; any other pair returns false and
        // marks nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner as
        // this screen.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The pass only flushes the title bar, since this layout has no expressions of its own to
        // evaluate.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // bit 0x1: toolbar changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
}
