/*
 * Abstract holder for a goods detail item that keeps its single ImageView; a subclass finds the
 * view and passes it in, and the constructor stores it as image.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    public ItemGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
