/*
 * Declares the typed handle for the item_synthetic_goods layout, keeping its one ImageView in
 * ivGoods with no layout variables. inflate and bind go through DataBindingUtil, which builds the
 * concrete class for the layout. The one-argument inflate gives no parent, so the root stays
 * unattached.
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

/**
 * A page of the synthesis target banner; the banner adapter loads ivGoods itself.
 */
public abstract class ItemSyntheticGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    /**
     * ivGoods must be the view already cast from the mapped array; the field is final, so it stays
     * fixed for the binding's life.
     */
    public ItemSyntheticGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
    }

    @NonNull
    public static ItemSyntheticGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_synthetic_goods, root, attachToRoot);
    }

    @NonNull
    public static ItemSyntheticGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemSyntheticGoodsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
