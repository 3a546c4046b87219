/*
 * Abstract binding type for the synthetic_activity_guide2 layout that exposes one TextView, tv1.
 * The subclass supplies that view to the constructor, which stores it, and the static helpers
 * inflate the layout or bind an existing view through DataBindingUtil.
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

public abstract class SyntheticActivityGuide2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tv1;

    /**
     * tv1 arrives already cast by the subclass from slot 1 of its mapped array and is stored
     * unchanged.
     */
    public SyntheticActivityGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tv1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
    }

    @NonNull
    public static SyntheticActivityGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.synthetic_activity_guide2, root, attachToRoot);
    }

    @NonNull
    public static SyntheticActivityGuide2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the inflated view detached, and the root's layout
        // parameters are not applied against a parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static SyntheticActivityGuide2Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
