/*
 * Holds the tvOrderNo and tvGoodsId TextViews as public final fields so callers can write an
 * order's details; ItemReplaceOrderDetailBindingImpl fills them from slots 1 and 2 of its
 * bindings.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReplaceOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvGoodsId;

  public ItemReplaceOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvOrderNo
      , android.widget.TextView tvGoodsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderNo = tvOrderNo;
    this.tvGoodsId = tvGoodsId;
  }
}
