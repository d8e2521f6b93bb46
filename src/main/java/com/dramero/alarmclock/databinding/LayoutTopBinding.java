/*
 * Abstract binding for the top layout; it exposes no view fields, so only the root is reachable
 * through it.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTopBinding extends ViewDataBinding {

    protected LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
