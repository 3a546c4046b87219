/*
 * Declares the view holder for an order row awaiting receipt. It holds references to the
 * btnLookDelivery text, a nested RecyclerView, the order time and the status text, plus a bindable
 * Order set through setOrder.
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

public abstract class ItemGoodsOrderWaitReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLookDelivery;

  /**
   * Exposed so the caller can fill it; the subclass binds no data to it.
   */
  @NonNull
  public final RecyclerView rvWaitReceive;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvCollOrderStatus;

  /**
   * Only setOrder marks the binding dirty; assigning this field alone updates no view.
   */
  @Bindable
  public OrderBean.Order mOrder;

  public ItemGoodsOrderWaitReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLookDelivery, RecyclerView rvWaitReceive,
      TextView tvOrderTime, TextView tvCollOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookDelivery = btnLookDelivery;
    this.rvWaitReceive = rvWaitReceive;
    this.tvOrderTime = tvOrderTime;
    this.tvCollOrderStatus = tvCollOrderStatus;
  }

  public abstract void setOrder(@Nullable OrderBean.Order order);
}
