/*
 * Abstract binding for R.layout.item_goods_type that exposes three views (a rate text, an image
 * and a name text) and declares no variable. inflate and bind go through DataBindingUtil, which
 * returns the concrete ItemGoodsTypeBindingImpl.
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

public abstract class ItemGoodsTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView rate;

    @NonNull
    public final android.widget.ImageView typeImg;

    @NonNull
    public final android.widget.TextView typeName;

    /**
     * Stores the views in the order rate, typeImg, typeName. A subclass must pass them in that
     * order, because two of them are TextViews and a swap would still compile.
     */
    public ItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rate
        , android.widget.ImageView typeImg
        , android.widget.TextView typeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rate = rate;
        this.typeImg = typeImg;
        this.typeName = typeName;
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_goods_type, root, attachToRoot);
    }

    @NonNull
    public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemGoodsTypeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
