/*
 * Holds the pickup popup's two text views, tipText and closeButton, which the subclass passes in
 * once; the class declares no inflate or bind helpers.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopPickupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.TextView closeButton;

  public PopPickupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tipText
      , android.widget.TextView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
    this.closeButton = closeButton;
  }
}
