/*
 * Abstract binding for R.layout.item_expressinfo_list that exposes no views and no variables. The
 * static inflate and bind helpers go through DataBindingUtil, which builds the concrete
 * ItemExpressinfoListBindingImpl for that layout.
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

public abstract class ItemExpressinfoListBinding extends ViewDataBinding {

    public ItemExpressinfoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemExpressinfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_expressinfo_list, root, attachToRoot);
    }

    @NonNull
    public static ItemExpressinfoListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root layout params are not resolved
        // against any parent, and the caller must add the returned view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemExpressinfoListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
