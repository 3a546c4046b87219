/*
 * Holds two public TextViews, tvName and tvPrice, for a row that callers fill in directly;
 * ItemReplaceGoodsListBindingImpl supplies them from slots 1 and 2 of its bindings array.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReplaceGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  public ItemReplaceGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvName
      , android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }
}
