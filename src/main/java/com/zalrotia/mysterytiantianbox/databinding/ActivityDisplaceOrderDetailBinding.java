/*
 * Holds final references to the back and service images, the order list and the confirm text of
 * the displace order detail layout. The abstract class only stores the views, and a subclass
 * constructor supplies them after locating them in the inflated tree.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDisplaceOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivService;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrderList;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public ActivityDisplaceOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivService
      , androidx.recyclerview.widget.RecyclerView rvOrderList
      , android.widget.TextView tvConfirm) {
    // The base class is set up first, then the four views are assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.rvOrderList = rvOrderList;
    this.tvConfirm = tvConfirm;
  }
}
