/*
 * Declares the binding for R.layout.item_blind_box_goods, exposing one ImageView, ivGoods.
 * Instances come from the static inflate and bind methods through DataBindingUtil.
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

public abstract class ItemBlindBoxGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    /**
     * Stores the ImageView the subclass found; the root view is passed on to ViewDataBinding and
     * is not kept as a field here.
     */
    public ItemBlindBoxGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
    }

    @NonNull
    public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_blind_box_goods, root, attachToRoot);
    }

    @NonNull
    public static ItemBlindBoxGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBlindBoxGoodsBinding bind(@NonNull View view) {
        // The result is nullable, so check it before reading ivGoods.
        return DataBindingUtil.bind(view);
    }
}
