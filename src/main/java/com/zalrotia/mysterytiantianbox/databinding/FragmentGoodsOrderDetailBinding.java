/*
 * Abstract binding that exposes the order tab's refresh container, the two lists and the block
 * between them as final fields, each filled once by the constructor; it declares no variables and
 * no factories.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One tab of my orders: the order list, and under it the recommendations (emptyLayout) shown
 * once the list has no further page.
 */
public abstract class FragmentGoodsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrders;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGuessYouLike;

  /**
   * The caller passes each view already found; _localFieldCount is how many observables the
   * subclass may register, and the Impl shown passes zero.
   */
  public FragmentGoodsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView rvOrders
      , android.widget.LinearLayout emptyLayout
      , androidx.recyclerview.widget.RecyclerView rvGuessYouLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.emptyLayout = emptyLayout;
    this.rvGuessYouLike = rvGuessYouLike;
  }
}
