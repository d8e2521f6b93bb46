/*
 * Holds typed references to the add-timezone screen's views: the vStatusBar view, the etName
 * search input, the tvSearch and tvCancel labels, the IndexableLayout list and the tvEmpty label.
 * The fields are final and set once by the protected constructor. There is no included layout and
 * no getToolbar here.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityAddTimezoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    @NonNull
    public final IndexableLayout recyclerView;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View vStatusBar;

    /**
     * Stores the six views unchanged in declared order; _localFieldCount sizes ViewDataBinding's
     * observed-field slots.
     */
    protected ActivityAddTimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, IndexableLayout recyclerView, TextView tvCancel, TextView tvEmpty, TextView tvSearch, View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
        this.vStatusBar = vStatusBar;
    }
}
