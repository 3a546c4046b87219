/*
 * Holds a goods image view and three text views (express name, close and steps) of one layout as
 * final fields, set once by the concrete subclass through the constructor.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvExpressName;

  @NonNull
  public final android.widget.TextView tvClose;

  @NonNull
  public final android.widget.TextView tvSteps;

  /**
   * The views must be passed in this parameter order, and each is stored unchanged.
   */
  public DialogLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivGoods
      , android.widget.TextView tvExpressName
      , android.widget.TextView tvClose
      , android.widget.TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvExpressName = tvExpressName;
    this.tvClose = tvClose;
    this.tvSteps = tvSteps;
  }
}
