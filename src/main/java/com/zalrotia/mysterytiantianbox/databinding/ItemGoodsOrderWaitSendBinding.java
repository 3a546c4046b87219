/*
 * Declares the view holder for an order row awaiting shipment. It has six final view fields, for
 * the order number, express number, receiver, address, phone and a nested RecyclerView, plus a
 * bindable Order. The constructor stores each view unchanged, and a concrete subclass implements
 * setOrder.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.bean.OrderBean;

public abstract class ItemGoodsOrderWaitSendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final RecyclerView rvWaitSend;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  /**
   * Public and non-final; setOrder is the abstract hook through which a subclass receives a new
   * order.
   */
  @Bindable
  public OrderBean.Order mOrder;

  public ItemGoodsOrderWaitSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderNo, TextView tvExpressNo, TextView tvReceiver,
      RecyclerView rvWaitSend, TextView tvAddress, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNo = tvOrderNo;
    this.tvExpressNo = tvExpressNo;
    this.tvReceiver = tvReceiver;
    this.rvWaitSend = rvWaitSend;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
  }

  public abstract void setOrder(@Nullable OrderBean.Order order);
}
