/*
 * Holds direct references to the four views of an order-detail row, one image and three text
 * views, so calling code can fill them. The constructor only stores the views it is handed;
 * ItemOrderDetailBindingImpl looks them up in the inflated row and passes them in.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvOrderErrorHint;

  public ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivGoods
      , android.widget.TextView tvName
      , android.widget.TextView tvOrderNo
      , android.widget.TextView tvOrderErrorHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderErrorHint = tvOrderErrorHint;
  }
}
