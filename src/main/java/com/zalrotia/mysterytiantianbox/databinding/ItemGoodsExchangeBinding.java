/*
 * Abstract holder for four views of a goods exchange item: an image, a title, an exchange count
 * text and a subtitle. A subclass passes them to the constructor in that order, and they are kept
 * in public final fields for callers to set directly.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsExchangeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView exchangeNumber;
    @NonNull
    public final TextView subtitle;

    public ItemGoodsExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , TextView title
        , TextView exchangeNumber
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.exchangeNumber = exchangeNumber;
        this.subtitle = subtitle;
    }

}
