/*
 * Holds final references to each view of the after-sales order page, set once in the constructor
 * from views the subclass has already found. No bound variable is declared here, so content
 * reaches these views only through the references themselves. The fields fall into section
 * containers, step rows, a goods list and many text views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The after-sales order page: its status, the return address, the goods, the order numbers and
 * one line per step of the after-sales progress.
 */
public abstract class ActivityAfterSalesOrderBinding extends ViewDataBinding {
  /**
   * Through any of these ConstraintLayout references, setVisibility shows or hides a whole section
   * together with everything laid out in it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddressMsg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAfterAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAfterOrder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottomBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clList;

  /**
   * A FrameLayout, so children placed in it stack over one another instead of lining up.
   */
  @NonNull
  public final android.widget.FrameLayout flAddress;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDefault;

  /**
   * getRoot() returns the view the binding was built on; layoutRoot is simply the ConstraintLayout
   * the subclass passed for this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
   * Hiding one of these six LinearLayouts hides every child inside it at once, so a single step
   * row can be switched as a unit.
   */
  @NonNull
  public final android.widget.LinearLayout llConfirm;

  @NonNull
  public final android.widget.LinearLayout llReject;

  @NonNull
  public final android.widget.LinearLayout llRequest;

  @NonNull
  public final android.widget.LinearLayout llReturn;

  @NonNull
  public final android.widget.LinearLayout llReturnTime;

  @NonNull
  public final android.widget.LinearLayout llShip;

  /**
   * A plain View, not a TextView: it carries no text, only size, background and visibility.
   */
  @NonNull
  public final android.view.View redDot;

  /**
   * Shows no items until the caller gives it a LayoutManager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSalesGoods;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout salesLyDesk;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout salesOrderStatus;

  @NonNull
  public final android.widget.RelativeLayout salesTitleBar;

  /**
   * The TextViews from here to tvStatusTitle are plain references; whatever they show is what
   * callers pass to setText, and views must be changed on the main thread.
   */
  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvKf;

  @NonNull
  public final android.widget.TextView tvListTitle;

  @NonNull
  public final android.widget.TextView tvModifyAddress;

  @NonNull
  public final android.widget.TextView tvNoticeTitle;

  @NonNull
  public final android.widget.TextView tvOrderAddressTitle;

  @NonNull
  public final android.widget.TextView tvOrderConfirmTime;

  @NonNull
  public final android.widget.TextView tvOrderReject;

  @NonNull
  public final android.widget.TextView tvOrderReturn;

  @NonNull
  public final android.widget.TextView tvOrderReturnTime;

  @NonNull
  public final android.widget.TextView tvOrderShipTime;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvRequestTime;

  @NonNull
  public final android.widget.TextView tvSalesAfterCopy;

  @NonNull
  public final android.widget.TextView tvSalesAfterDes;

  @NonNull
  public final android.widget.TextView tvSalesAfterTitle;

  @NonNull
  public final android.widget.TextView tvSalesDes;

  @NonNull
  public final android.widget.TextView tvSalesOrderCopy;

  @NonNull
  public final android.widget.TextView tvSalesTitle;

  @NonNull
  public final android.widget.TextView tvStatusTitle;

  /**
   * The forty arguments must come in the order of the field list. Many share the TextView type, so
   * swapping two of them, such as tvOrderReject and tvOrderReturn, would compile and quietly point
   * each field at the other view.
   */
  public ActivityAfterSalesOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clAddressMsg
      , androidx.constraintlayout.widget.ConstraintLayout clAfterAddress
      , androidx.constraintlayout.widget.ConstraintLayout clAfterOrder
      , androidx.constraintlayout.widget.ConstraintLayout clBottomBtn
      , androidx.constraintlayout.widget.ConstraintLayout clList
      , android.widget.FrameLayout flAddress
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivDefault
      , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
      , android.widget.LinearLayout llConfirm
      , android.widget.LinearLayout llReject
      , android.widget.LinearLayout llRequest
      , android.widget.LinearLayout llReturn
      , android.widget.LinearLayout llReturnTime
      , android.widget.LinearLayout llShip
      , android.view.View redDot
      , androidx.recyclerview.widget.RecyclerView rvSalesGoods
      , androidx.constraintlayout.widget.ConstraintLayout salesLyDesk
      , androidx.constraintlayout.widget.ConstraintLayout salesOrderStatus
      , android.widget.RelativeLayout salesTitleBar
      , android.widget.TextView tvAddress
      , android.widget.TextView tvKf
      , android.widget.TextView tvListTitle
      , android.widget.TextView tvModifyAddress
      , android.widget.TextView tvNoticeTitle
      , android.widget.TextView tvOrderAddressTitle
      , android.widget.TextView tvOrderConfirmTime
      , android.widget.TextView tvOrderReject
      , android.widget.TextView tvOrderReturn
      , android.widget.TextView tvOrderReturnTime
      , android.widget.TextView tvOrderShipTime
      , android.widget.TextView tvOrderStatus
      , android.widget.TextView tvRequestTime
      , android.widget.TextView tvSalesAfterCopy
      , android.widget.TextView tvSalesAfterDes
      , android.widget.TextView tvSalesAfterTitle
      , android.widget.TextView tvSalesDes
      , android.widget.TextView tvSalesOrderCopy
      , android.widget.TextView tvSalesTitle
      , android.widget.TextView tvStatusTitle) {
    // The base class sizes its table of watched observable fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressMsg = clAddressMsg;
    this.clAfterAddress = clAfterAddress;
    this.clAfterOrder = clAfterOrder;
    this.clBottomBtn = clBottomBtn;
    this.clList = clList;
    this.flAddress = flAddress;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.layoutRoot = layoutRoot;
    this.llConfirm = llConfirm;
    this.llReject = llReject;
    this.llRequest = llRequest;
    this.llReturn = llReturn;
    this.llReturnTime = llReturnTime;
    this.llShip = llShip;
    this.redDot = redDot;
    this.rvSalesGoods = rvSalesGoods;
    this.salesLyDesk = salesLyDesk;
    this.salesOrderStatus = salesOrderStatus;
    this.salesTitleBar = salesTitleBar;
    this.tvAddress = tvAddress;
    this.tvKf = tvKf;
    this.tvListTitle = tvListTitle;
    this.tvModifyAddress = tvModifyAddress;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvOrderAddressTitle = tvOrderAddressTitle;
    this.tvOrderConfirmTime = tvOrderConfirmTime;
    this.tvOrderReject = tvOrderReject;
    this.tvOrderReturn = tvOrderReturn;
    this.tvOrderReturnTime = tvOrderReturnTime;
    this.tvOrderShipTime = tvOrderShipTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRequestTime = tvRequestTime;
    this.tvSalesAfterCopy = tvSalesAfterCopy;
    this.tvSalesAfterDes = tvSalesAfterDes;
    this.tvSalesAfterTitle = tvSalesAfterTitle;
    this.tvSalesDes = tvSalesDes;
    this.tvSalesOrderCopy = tvSalesOrderCopy;
    this.tvSalesTitle = tvSalesTitle;
    this.tvStatusTitle = tvStatusTitle;
  }
}
