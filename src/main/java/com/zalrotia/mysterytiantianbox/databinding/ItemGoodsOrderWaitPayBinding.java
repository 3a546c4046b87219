/*
 * Declares the view holder for an order row awaiting payment. It keeps final references to
 * thirteen views, among them the cancel and pay texts, the time row, the price and count texts and
 * a divider view, plus a bindable Order. The concrete subclass supplies the views and implements
 * setOrder, which stores the order and schedules the pass that fills the texts and image.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.OrderBean;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class ItemGoodsOrderWaitPayBinding extends ViewDataBinding {
  /**
   * Typed as a plain View; the subclass fills it with the view whose id is bg.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final MediumBoldTextView tvGoodsName;

  @NonNull
  public final TextView tvWaitPay;

  /**
   * Set through setOrder so the change schedules a rebind; direct assignment updates nothing.
   */
  @Bindable
  public OrderBean.Order mOrder;

  public ItemGoodsOrderWaitPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, TextView btnCancel, ImageView imgGoods, LinearLayoutCompat llTime,
      TextView tvCost, TextView tvGoodsCount, TextView tvTotalPrice, TextView tvOrderTime,
      TextView tvPay, TextView tvDesc1, TextView tvDesc2, MediumBoldTextView tvGoodsName,
      TextView tvWaitPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.btnCancel = btnCancel;
    this.imgGoods = imgGoods;
    this.llTime = llTime;
    this.tvCost = tvCost;
    this.tvGoodsCount = tvGoodsCount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvGoodsName = tvGoodsName;
    this.tvWaitPay = tvWaitPay;
  }

  public abstract void setOrder(@Nullable OrderBean.Order order);
}
