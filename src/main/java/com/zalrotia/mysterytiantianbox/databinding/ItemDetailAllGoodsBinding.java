/*
 * Base for a goods card binding. It exposes the card's container, main image, price, sign and name
 * views as final fields and holds the GoodsBean to show. The constructor only stores the views it
 * is given; reading mGoods and writing it into the views is left to the subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.GoodsBean;

public abstract class ItemDetailAllGoodsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.ImageView mainImage;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView signText;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Set through the subclass's setGoods; null is accepted.
     */
    @Bindable
    public GoodsBean mGoods;

    public ItemDetailAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.ImageView mainImage
        , android.widget.TextView priceText
        , android.widget.TextView signText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.mainImage = mainImage;
        this.priceText = priceText;
        this.signText = signText;
        this.nameText = nameText;
    }

}
