/*
 * Declares the views and the MaterialBean for one material cell of item_material_all. The concrete
 * binding stores the bean through setItem and later writes it into ivGoods, ivTag and tvName.
 * ivSelector has no data expression and is exposed so outside code can change it. getItem returns
 * the last bean set, or null before any.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.MaterialBean;

/**
 * One material in the picker grid. mItem drives the picture, the tier tag and the name; the
 * adapter sets ivSelector's selected state.
 */
public abstract class ItemMaterialAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    public final android.widget.ImageView ivSelector;
    @NonNull
    public final android.widget.ImageView ivTag;
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected MaterialBean mItem;

    public ItemMaterialAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.ImageView ivSelector
        , android.widget.ImageView ivTag
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.ivSelector = ivSelector;
        this.ivTag = ivTag;
        this.tvName = tvName;
    }

    /**
     * Implementations must mark the item dirty and request a rebind; the views update on the next
     * binding pass, not inside this call.
     */
    public abstract void setItem(@Nullable MaterialBean item);

    @Nullable
    public MaterialBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMaterialAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // R.layout.item_material_all decides which concrete binding DataBindingUtil builds, so
        // this class and that layout must stay in step.
        return DataBindingUtil.inflate(inflater, R.layout.item_material_all, root, attachToRoot);
    }

    @NonNull
    public static ItemMaterialAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemMaterialAllBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
