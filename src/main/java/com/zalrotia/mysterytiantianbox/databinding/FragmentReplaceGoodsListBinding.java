/*
 * Holds the goods list layout's refresh container and its recycler view as final fields, set once
 * from the views that a subclass hands to the constructor. The local field count is passed through
 * to the base binding unchanged.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentReplaceGoodsListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView replaceGoodsRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public FragmentReplaceGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView replaceGoodsRv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceGoodsRv = replaceGoodsRv;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
