/*
 * Binds the about screen layout. A static table maps view ids to slots in a 9-entry array, which
 * mapBindings fills from the inflated root, and the constructor casts those slots into the
 * parent's fields. Slot 0 is the root LinearLayout and slot 1 is the included title bar. That
 * binding is nested, so invalidation, pending-binding checks, the lifecycle owner and execution
 * all pass through to it. One mDirtyFlags word, guarded by synchronized(this), records what needs
 * rebinding; executeBindings updates no views of its own, so it clears the word and runs the title
 * bar's bindings.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the include at 1 and the id-mapped views at 2 to 8.
        // setIncludes places include_title_bar at slot 1 inside the layout at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"include_title_bar"},
                new int[] {1},
                new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // The icon and name ids resolve through com.jallenia.ad.R, not the app's R.
        sViewsWithIds.put(com.jallenia.ad.R.id.iv_app_icon, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_name, 3);
        // Each put maps an id to its slot in the bindings array. For example, tv_version lands in
        // slot 6, which the private constructor casts into tvVersion.
        sViewsWithIds.put(R.id.iv_app_icon1, 4);
        sViewsWithIds.put(R.id.tv_app_name1, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.tv_channel, 7);
        sViewsWithIds.put(R.id.tv_filling_number, 8);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Reached through onFieldChange when the title bar binding reports a change. Field id 0 sets
     * bit 0x1 and returns true; any other id changes nothing and returns false.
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

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the slot array; its size of 9 must cover every slot
        // that the private constructor reads, 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar, handled as local field 0 in
        // onFieldChange. Arguments follow the parent's parameter order, not slot order: tvVersion
        // comes from slot 6, yet it is the last argument.
        super(bindingComponent, root, 1
                , (RoundedImageView) bindings[2]
                , (RoundedImageView) bindings[4]
                , (IncludeTitleBarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // After mapping, the root no longer needs its tag; setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeTitleBar);
        setRootTag(root);
        // Schedules the first bind, with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full rebind covers the title-bar bit.
                // The include keeps its own flags, so it is invalidated separately.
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
        // A change waiting only in the title bar still counts as pending for this screen.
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
        // Forwarded so that the title bar observes with the same owner as this screen.
        this.includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a bit set by a change during the
            // run stays pending for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeTitleBar);
    }
    // bit 0x1: includeTitleBar changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
