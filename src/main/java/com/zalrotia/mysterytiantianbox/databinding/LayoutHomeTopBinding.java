/*
 * Abstract entry point for the layout_home_top layout. It inflates or binds that layout through
 * DataBindingUtil, which yields the concrete implementation, and it exposes no view fields or
 * variables.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public abstract class LayoutHomeTopBinding extends ViewDataBinding {

    public LayoutHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_top, root, attachToRoot);
    }

    @NonNull
    public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached, and its root
        // layout_ attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static LayoutHomeTopBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
