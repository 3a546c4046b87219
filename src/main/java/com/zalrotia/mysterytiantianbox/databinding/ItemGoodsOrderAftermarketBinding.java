/*
 * Abstract binding for an after-sales order item. It holds fourteen views, two of them
 * HtmlTextView fields and one a MediumBoldTextView for the goods name, plus the bindable
 * OrderDetail variable. A subclass locates the views, passes them to the constructor in parameter
 * order, and supplies the setter that writes mOrderDetail and requests a rebind.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemGoodsOrderAftermarketBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAction;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final ConstraintLayout orderHintLayout;
    @NonNull
    public final ConstraintLayout orderLayout;
    @NonNull
    public final ImageView imageView36;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final TextView goodsCountText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView tvDes3;
    @NonNull
    public final HtmlTextView htmlDescription;
    @NonNull
    public final TextView createdAtText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final HtmlTextView htmlRemark;
    @NonNull
    public final MediumBoldTextView goodsNameText;
    /**
     * Read by the subclass's executeBindings; the Bindable mark lets it be observed as a property.
     */
    @Bindable
    public AftermarketOrderBean.OrderDetail mOrderDetail;

    /**
     * The argument order must match the subclass call exactly, because each view arrives as a
     * positional cast from one bindings array.
     */
    public ItemGoodsOrderAftermarketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAction
        , TextView tvStatus
        , ConstraintLayout orderHintLayout
        , ConstraintLayout orderLayout
        , ImageView imageView36
        , ImageView goodsImage
        , TextView goodsCountText
        , TextView descriptionText
        , TextView tvDes3
        , HtmlTextView htmlDescription
        , TextView createdAtText
        , TextView payText
        , HtmlTextView htmlRemark
        , MediumBoldTextView goodsNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.tvStatus = tvStatus;
        this.orderHintLayout = orderHintLayout;
        this.orderLayout = orderLayout;
        this.imageView36 = imageView36;
        this.goodsImage = goodsImage;
        this.goodsCountText = goodsCountText;
        this.descriptionText = descriptionText;
        this.tvDes3 = tvDes3;
        this.htmlDescription = htmlDescription;
        this.createdAtText = createdAtText;
        this.payText = payText;
        this.htmlRemark = htmlRemark;
        this.goodsNameText = goodsNameText;
    }
}
