/*
 * Declares the binding for R.layout.item_blind_box_type, with two ImageViews, ivGoods and ivType,
 * and static inflate and bind helpers that go through DataBindingUtil.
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

public abstract class ItemBlindBoxTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.ImageView ivType;

    /**
     * The subclass passes ivGoods and ivType in that order; because both have the same type,
     * swapping them would bind the wrong views without any error.
     */
    public ItemBlindBoxTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.ImageView ivType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivType = ivType;
    }

    @NonNull
    public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the layout id to its binding through DataBindingUtil, inflating into root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_blind_box_type, root, attachToRoot);
    }

    @NonNull
    public static ItemBlindBoxTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBlindBoxTypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
