/*
 * Binding base for the replace-goods shop layout. It exposes only flContainer, a FrameLayout that
 * the subclass resolves and passes to the constructor.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReplaceGoodsShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  public ActivityReplaceGoodsShopBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }
}
