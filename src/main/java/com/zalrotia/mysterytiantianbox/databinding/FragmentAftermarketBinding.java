/*
 * Holds typed references to a SmartRefreshLayout, two RecyclerViews and a LinearLayout. All four
 * are final and are set once by the subclass constructor. Unlike the other abstract bindings here,
 * it declares no inflate or bind factory of its own.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The after-sales tab: its order list, then the recommendations under their title.
 */
public abstract class FragmentAftermarketBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView orderRecycler;

  @NonNull
  public final android.widget.LinearLayout recommendTitleLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommend;

  public FragmentAftermarketBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView orderRecycler
      , android.widget.LinearLayout recommendTitleLayout
      , androidx.recyclerview.widget.RecyclerView rvRecommend) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.orderRecycler = orderRecycler;
    this.recommendTitleLayout = recommendTitleLayout;
    this.rvRecommend = rvRecommend;
  }
}
