/*
 * Binds the add-alarm screen layout. A static table maps 22 view ids to slots 2 to 23 of a
 * 24-entry array, which mapBindings fills from the inflated root, and the constructor casts those
 * slots into the parent's fields. Slot 0 is the root ConstraintLayout and slot 1 is the included
 * title bar, whose binding is nested, so invalidation, pending checks, the lifecycle owner and
 * execution reach it too. A single mDirtyFlags word, locked on this, tracks a title-bar change
 * (0x1) or a full rebind (0x2). executeBindings clears the word and runs only the title bar's
 * bindings.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alarmclock.wakeup.R;
import com.allen.library.shape.ShapeTextView;
import com.google.android.flexbox.FlexboxLayout;

public class ActivityAddAlarmClockBindingImpl extends ActivityAddAlarmClockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the include at 1 and the ids at 2 to 23. This count must match
        // the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // stv1 to stv7 take slots 3 to 9, which the constructor casts into dayToggle1 to
        // dayToggle7 in that order.
        sViewsWithIds.put(R.id.datePickerContainer, 2);
        sViewsWithIds.put(R.id.stv1, 3);
        sViewsWithIds.put(R.id.stv2, 4);
        sViewsWithIds.put(R.id.stv3, 5);
        sViewsWithIds.put(R.id.stv4, 6);
        sViewsWithIds.put(R.id.stv5, 7);
        sViewsWithIds.put(R.id.stv6, 8);
        sViewsWithIds.put(R.id.stv7, 9);
        sViewsWithIds.put(R.id.llRepeat, 10);
        sViewsWithIds.put(R.id.tvRepeat, 11);
        sViewsWithIds.put(R.id.ll_select_day, 12);
        sViewsWithIds.put(R.id.llName, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.llLate, 15);
        sViewsWithIds.put(R.id.tvLate, 16);
        sViewsWithIds.put(R.id.llRingtone, 17);
        sViewsWithIds.put(R.id.tvRingtone, 18);
        sViewsWithIds.put(R.id.llVibrate, 19);
        sViewsWithIds.put(R.id.ivVibrate, 20);
        sViewsWithIds.put(R.id.tv_delete, 21);
        // This id resolves through com.jallenia.ad.R, not the app's R.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_cancel, 22);
        // tv_delete, tv_cancel and tv_confirm take slots 21, 22 and 23, but the constructor passes
        // them as tvCancel (22), tvConfirm (23), then tvDelete (21).
        sViewsWithIds.put(R.id.tv_confirm, 23);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Field id 0 from the title bar sets bit 0x1 and returns true; other ids return false without
     * marking anything.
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

    public ActivityAddAlarmClockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 24 must cover slot 23, the highest one read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityAddAlarmClockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots jump: ivVibrate comes from
        // slot 20 right after datePickerContainer from slot 2. A wrong slot surfaces only at run
        // time, as a failed cast or a swapped view.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[17]
                , (FlexboxLayout) bindings[12]
                , (LinearLayout) bindings[19]
                , (ShapeTextView) bindings[3]
                , (ShapeTextView) bindings[4]
                , (ShapeTextView) bindings[5]
                , (ShapeTextView) bindings[6]
                , (ShapeTextView) bindings[7]
                , (ShapeTextView) bindings[8]
                , (ShapeTextView) bindings[9]
                , (IncludeTitleBarBinding) bindings[1]
                , (ShapeTextView) bindings[22]
                , (ShapeTextView) bindings[23]
                , (ShapeTextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding comes before invalidateAll, so the include's rebind request during
        // that call is routed through this binding.
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit, since a full rebind covers it. The
                // include is invalidated as well, because its flags are separate.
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
                // Local field 0 is the title bar, the single observed field declared in the
                // constructor.
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is given the same owner, so it observes with this screen's lifecycle.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a bit set by a change during the
            // run survives for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // bit 0x1: includeTitleBar changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
