/*
 * Base binding for the item_all_goods row, holding view fields for the main image, label image,
 * name and price, plus one bindable GoodsBean. Callers create it through inflate or bind and then
 * call setGoods. The subclass stores the bean and schedules the views to be refreshed from it.
 * getGoods returns whatever was last set, which may be null.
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
import com.zalrotia.mysterytiantianbox.bean.GoodsBean;

public abstract class ItemAllGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView mainImage;

    @NonNull
    public final android.widget.ImageView labelImage;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView priceText;

    /**
     * Set by the subclass's setGoods and read by its executeBindings; null leaves the row empty.
     */
    @Bindable
    protected GoodsBean mGoods;

    public ItemAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mainImage
        , android.widget.ImageView labelImage
        , android.widget.TextView nameText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImage = mainImage;
        this.labelImage = labelImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind, so the views change
     * later rather than inside this call.
     */
    public abstract void setGoods(@Nullable GoodsBean goods);

    @Nullable
    public GoodsBean getGoods() {
        return mGoods;
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the concrete class registered for item_all_goods and returns it
        // as this base type.
        return DataBindingUtil.inflate(inflater, R.layout.item_all_goods, root, attachToRoot);
    }

    @NonNull
    public static ItemAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from a container are not applied, and the caller attaches
        // the returned root.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemAllGoodsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
