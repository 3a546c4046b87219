/*
 * Exposes 34 views of the logistics order page as public final fields, set once by the constructor
 * in parameter order. Because the class is abstract, it is built through a subclass that maps the
 * inflated layout and passes each view in by position. The parameter list and that mapping
 * therefore have to change together. The class stores nothing else and runs no logic.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The logistics order page: packages, the latest express step, the receiver, the goods with the
 * freight, and the order number and time.
 */
public abstract class ActivityLogisticsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clList;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogistics;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOrder;

  /**
   * clList, clLogistics, clOrder and clPackList are four ConstraintLayouts, and lyUdesk is a fifth
   * further on; only their position in the constructor tells them apart.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPackList;

  @NonNull
  public final android.widget.FrameLayout flLookDelivery;

  @NonNull
  public final android.widget.ImageView ivAddress;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as the project's DividerView, so the view at this slot has to be that class.
   */
  @NonNull
  public final com.zalrotia.mysterytiantianbox.view.DividerView ivLine;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyUdesk;

  @NonNull
  public final android.view.View orderLine;

  /**
   * A plain View, so showing or hiding it goes through View methods such as setVisibility.
   */
  @NonNull
  public final android.view.View redDot;

  /**
   * Two RecyclerViews sit side by side. Each needs its own adapter and layout manager from the
   * caller, and exchanging them in the constructor would still compile.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPackList;

  /**
   * A RelativeLayout, so any child rules set in code use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvLogisticsContent;

  /**
   * Typed as the project's MediumBoldTextView, so a plain TextView cannot fill this slot.
   */
  @NonNull
  public final com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvExpressCost;

  /**
   * A TextView despite its iv prefix, so text setters apply to it and image setters do not.
   */
  @NonNull
  public final android.widget.TextView ivShippingFeeHint;

  @NonNull
  public final android.widget.TextView tvCustomerService;

  @NonNull
  public final android.widget.TextView tvLookDelivery;

  /**
   * Also a TextView, like ivShippingFeeHint.
   */
  @NonNull
  public final android.widget.TextView ivLookDeliveryArrow;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvOrderNoL;

  @NonNull
  public final android.widget.TextView tvOrderTime;

  @NonNull
  public final android.widget.TextView tvOrderTimeL;

  @NonNull
  public final android.widget.TextView tvPackList;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvLogisticsTime;

  @NonNull
  public final android.widget.TextView tvDetailTitle;

  @NonNull
  public final com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvGoodsListTitle;

  /**
   * Arguments are bound by position. From ivShippingFeeHint to tvDetailTitle, 15 TextView
   * parameters run in a row, so exchanging any two, for example tvOrderNo and tvOrderNoL, compiles
   * and leaves each field holding the other's view. The MediumBoldTextView slots tvExpressCost and
   * tvGoodsListTitle, and the DividerView slot, accept only those classes.
   */
  public ActivityLogisticsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clList
      , androidx.constraintlayout.widget.ConstraintLayout clLogistics
      , androidx.constraintlayout.widget.ConstraintLayout clOrder
      , androidx.constraintlayout.widget.ConstraintLayout clPackList
      , android.widget.FrameLayout flLookDelivery
      , android.widget.ImageView ivAddress
      , android.widget.ImageView ivBack
      , com.zalrotia.mysterytiantianbox.view.DividerView ivLine
      , android.widget.ImageView ivStatus
      , androidx.constraintlayout.widget.ConstraintLayout lyUdesk
      , android.view.View orderLine
      , android.view.View redDot
      , androidx.recyclerview.widget.RecyclerView rvOrderDetail
      , androidx.recyclerview.widget.RecyclerView rvPackList
      , android.widget.RelativeLayout titleBar
      , android.widget.TextView tvAddress
      , android.widget.TextView tvLogisticsContent
      , com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvExpressCost
      , android.widget.TextView ivShippingFeeHint
      , android.widget.TextView tvCustomerService
      , android.widget.TextView tvLookDelivery
      , android.widget.TextView ivLookDeliveryArrow
      , android.widget.TextView tvName
      , android.widget.TextView tvOrderNo
      , android.widget.TextView tvCopy
      , android.widget.TextView tvOrderNoL
      , android.widget.TextView tvOrderTime
      , android.widget.TextView tvOrderTimeL
      , android.widget.TextView tvPackList
      , android.widget.TextView tvPhone
      , android.widget.TextView tvStatus
      , android.widget.TextView tvLogisticsTime
      , android.widget.TextView tvDetailTitle
      , com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvGoodsListTitle) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its store of observed-field
    // listeners from it; the fields are assigned only after super() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.clList = clList;
    this.clLogistics = clLogistics;
    this.clOrder = clOrder;
    this.clPackList = clPackList;
    this.flLookDelivery = flLookDelivery;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.ivStatus = ivStatus;
    this.lyUdesk = lyUdesk;
    this.orderLine = orderLine;
    this.redDot = redDot;
    this.rvOrderDetail = rvOrderDetail;
    this.rvPackList = rvPackList;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvLogisticsContent = tvLogisticsContent;
    this.tvExpressCost = tvExpressCost;
    this.ivShippingFeeHint = ivShippingFeeHint;
    this.tvCustomerService = tvCustomerService;
    this.tvLookDelivery = tvLookDelivery;
    this.ivLookDeliveryArrow = ivLookDeliveryArrow;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvCopy = tvCopy;
    this.tvOrderNoL = tvOrderNoL;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeL = tvOrderTimeL;
    this.tvPackList = tvPackList;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvLogisticsTime = tvLogisticsTime;
    this.tvDetailTitle = tvDetailTitle;
    this.tvGoodsListTitle = tvGoodsListTitle;
  }
}
