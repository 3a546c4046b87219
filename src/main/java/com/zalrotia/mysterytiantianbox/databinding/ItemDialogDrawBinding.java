/*
 * Base for a dialog item binding that exposes nine views, including the title, box price, line
 * price, badge, icon and a background view. It declares setters for the two values those views
 * show: a price type and a DiscountListBean. The constructor only stores the views. The subclass
 * implements both setters, setting a separate dirty bit for each so executeBindings refreshes only
 * the views that depend on it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.DiscountListBean;

public abstract class ItemDialogDrawBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View background;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final android.widget.TextView deductText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView linePriceText;
    @NonNull
    public final android.widget.TextView boxPriceText;
    @NonNull
    public final android.widget.TextView badgeText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A nullable Integer. executeBindings unboxes it with safeUnbox, so null counts as 0 and
     * matches neither type 1 nor type 2.
     */
    @Bindable
    public Integer mPriceType;
    @Bindable
    public DiscountListBean mDiscount;

    public ItemDialogDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View background
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView deductText
        , android.widget.TextView discountText
        , android.widget.TextView linePriceText
        , android.widget.TextView boxPriceText
        , android.widget.TextView badgeText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.iconImage = iconImage;
        this.rootContainer = rootContainer;
        this.deductText = deductText;
        this.discountText = discountText;
        this.linePriceText = linePriceText;
        this.boxPriceText = boxPriceText;
        this.badgeText = badgeText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the value, set its dirty bit and request a rebind.
     */
    public abstract void setPriceType(@Nullable Integer priceType);

    public abstract void setDiscount(@Nullable DiscountListBean discount);

}
