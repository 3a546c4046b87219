/*
 * Base binding for an after-sales order detail row. It exposes the image, goods name, count,
 * status and error hint views as final fields, which the subclass constructor fills from the
 * mapped view array. It declares no variables and no inflate helpers, so callers reach it only
 * through a concrete subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAfterSalesOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView goodsName;

  @NonNull
  public final android.widget.TextView goodCount;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvOrderErrorHint;

  public ItemAfterSalesOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivImg
      , android.widget.TextView goodsName
      , android.widget.TextView goodCount
      , android.widget.TextView tvOrderStatus
      , android.widget.TextView tvOrderErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.goodsName = goodsName;
    this.goodCount = goodCount;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderErrorHint = tvOrderErrorHint;
  }
}
