/*
 * Holds two RecyclerView references, b and c, for the guaranteed goods layout, and creates the
 * binding by inflating R.layout.activity_guaranteed_goods or by binding an existing view. The
 * subclass fills b from the view with id rv_goods and c from the one with id rv_type, so the field
 * names do not follow the ids.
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

public abstract class ActivityGuaranteedGoodsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView b;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView c;

    public ActivityGuaranteedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView b
        , androidx.recyclerview.widget.RecyclerView c
    ) {
        // The base class is set up before b and c are assigned; both are final afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ActivityGuaranteedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only gives layout parameters; with true, the view is added
        // to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_guaranteed_goods, root, attachToRoot);
    }

    @NonNull
    public static ActivityGuaranteedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the inflated view detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityGuaranteedGoodsBinding bind(@NonNull View view) {
        // Any binding already attached to the view is returned rather than a second one.
        return DataBindingUtil.bind(view);
    }
}
