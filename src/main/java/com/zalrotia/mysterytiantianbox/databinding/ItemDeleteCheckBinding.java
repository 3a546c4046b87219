/*
 * Holds the CheckItem bound to a one-line check row; the subclass stores it and turns it into the
 * row's text.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.CheckItem;

public abstract class ItemDeleteCheckBinding extends ViewDataBinding {

    @Bindable
    public CheckItem mCheckItem;

    public ItemDeleteCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
