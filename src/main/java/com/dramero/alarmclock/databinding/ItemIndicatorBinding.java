/*
 * Abstract binding for the indicator item. The only view it exposes is vIndicator, a ShapeTextView
 * that the subclass constructor sets once.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ItemIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView vIndicator;

    protected ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView vIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vIndicator = vIndicator;
    }
}
