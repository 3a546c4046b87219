/*
 * Abstract base for an order row that keeps twenty-three view references and one Order. A subclass
 * resolves the views, hands them to the constructor in a fixed order and implements setOrder to
 * take the order to display. Nothing here reads the order or touches a view after construction.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A plain order row: goods, the price lines and one button per action.
 */
public abstract class ItemGoodsOrderBinding extends ViewDataBinding {
  /**
   * The four action fields are declared as TextView, not Button, so code that shows, hides or
   * listens on these actions works with plain TextView references.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnLookDelivery;

  @NonNull
  public final android.widget.TextView btnModifyAddress;

  @NonNull
  public final android.widget.TextView btnNoticeSend;

  /**
   * A single ConstraintLayout reference, so changing its visibility affects every child inside it
   * together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrderHint;

  @NonNull
  public final android.widget.ImageView imageView36;

  @NonNull
  public final android.widget.ImageView goodsImage;

  /**
   * The layout must use LinearLayoutCompat or a subclass of it for this view, since the field type
   * is fixed as that class here.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTime;

  @NonNull
  public final android.widget.TextView textView63;

  @NonNull
  public final android.widget.TextView tvAccountErrorTips;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final android.widget.TextView tvGoodsNum;

  @NonNull
  public final android.widget.TextView tvDes2;

  @NonNull
  public final android.widget.TextView tvDes3;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView orderTimeText;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvCostPrice;

  @NonNull
  public final android.widget.TextView tvYfTips;

  @NonNull
  public final android.widget.TextView goodsNameText;

  @NonNull
  public final android.widget.TextView tvUnit;

  @NonNull
  public final android.widget.TextView tvWaitPay;

  @Bindable
  public com.zalrotia.mysterytiantianbox.bean.OrderBean.Order mOrder;

  public ItemGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnCancel
      , android.widget.TextView btnLookDelivery
      , android.widget.TextView btnModifyAddress
      , android.widget.TextView btnNoticeSend
      , androidx.constraintlayout.widget.ConstraintLayout clOrderHint
      , android.widget.ImageView imageView36
      , android.widget.ImageView goodsImage
      , androidx.appcompat.widget.LinearLayoutCompat llTime
      , android.widget.TextView textView63
      , android.widget.TextView tvAccountErrorTips
      , android.widget.TextView tvCost
      , android.widget.TextView tvGoodsNum
      , android.widget.TextView tvDes2
      , android.widget.TextView tvDes3
      , android.widget.TextView priceText
      , android.widget.TextView orderTimeText
      , android.widget.TextView tvPay
      , android.widget.TextView tvStatus
      , android.widget.TextView tvCostPrice
      , android.widget.TextView tvYfTips
      , android.widget.TextView goodsNameText
      , android.widget.TextView tvUnit
      , android.widget.TextView tvWaitPay) {
    // Assignments mirror the parameter list one to one. Nineteen of the parameters are TextViews,
    // so swapping two in a caller compiles cleanly yet binds text to the wrong view; keep the
    // order in step with the constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLookDelivery = btnLookDelivery;
    this.btnModifyAddress = btnModifyAddress;
    this.btnNoticeSend = btnNoticeSend;
    this.clOrderHint = clOrderHint;
    this.imageView36 = imageView36;
    this.goodsImage = goodsImage;
    this.llTime = llTime;
    this.textView63 = textView63;
    this.tvAccountErrorTips = tvAccountErrorTips;
    this.tvCost = tvCost;
    this.tvGoodsNum = tvGoodsNum;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.priceText = priceText;
    this.orderTimeText = orderTimeText;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvCostPrice = tvCostPrice;
    this.tvYfTips = tvYfTips;
    this.goodsNameText = goodsNameText;
    this.tvUnit = tvUnit;
    this.tvWaitPay = tvWaitPay;
  }

  /**
   * Abstract, so each concrete binding decides how the order reaches the views. A null order is
   * allowed per the annotation.
   */
  public abstract void setOrder(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order order);
}
