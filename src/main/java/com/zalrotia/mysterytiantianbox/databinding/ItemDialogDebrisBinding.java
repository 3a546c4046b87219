/*
 * Base for a debris-goods item binding. It exposes the image, price, original price, name and tp
 * text views and holds the DebrisGoodsBean to show. The constructor only stores the given views;
 * the subclass reads mDebris and writes it into them.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean;

public abstract class ItemDialogDebrisBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView debrisImage;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView originalPriceText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView tpText;

    /**
     * Assigned by the subclass's setDebris, which also flags it for the next rebind.
     */
    @Bindable
    public DebrisGoodsBean mDebris;

    public ItemDialogDebrisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView debrisImage
        , android.widget.TextView priceText
        , android.widget.TextView originalPriceText
        , android.widget.TextView nameText
        , android.widget.TextView tpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debrisImage = debrisImage;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.nameText = nameText;
        this.tpText = tpText;
    }

}
