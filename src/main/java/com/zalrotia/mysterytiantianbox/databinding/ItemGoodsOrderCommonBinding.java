/*
 * Declares the view holder for an order line item bound to a single goods-list entry. It keeps
 * final references to the item's layouts, images and text views, plus one bindable goodsListData
 * variable. A concrete subclass looks the views up and passes them to the constructor. It also
 * implements setGoodsListData, which stores the entry and schedules a rebind that writes the
 * entry's fields into the views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.OrderBean;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class ItemGoodsOrderCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExpressStatus;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderHint;

  @NonNull
  public final ImageView imgExpressStatus;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvStatusMsg;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final MediumBoldTextView tvGoodsName;

  /**
   * Holds the entry last passed to setGoodsListData. Writing this public field directly updates no
   * view, because only the setter marks the binding dirty.
   */
  @Bindable
  public OrderBean.Order.GoodsListData mGoodsListData;

  /**
   * Every view argument is stored unchanged, in the declared order. The subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  public ItemGoodsOrderCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clExpressStatus, ConstraintLayout clOrder, ConstraintLayout clOrderHint,
      ImageView imgExpressStatus, ImageView imgGoods, TextView tvLabel, TextView tvGoodsCount,
      TextView tvDes2, TextView tvDes3, TextView tvStatusMsg, TextView tvStatusName,
      MediumBoldTextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExpressStatus = clExpressStatus;
    this.clOrder = clOrder;
    this.clOrderHint = clOrderHint;
    this.imgExpressStatus = imgExpressStatus;
    this.imgGoods = imgGoods;
    this.tvLabel = tvLabel;
    this.tvGoodsCount = tvGoodsCount;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvStatusMsg = tvStatusMsg;
    this.tvStatusName = tvStatusName;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setGoodsListData(@Nullable OrderBean.Order.GoodsListData goodsListData);
}
