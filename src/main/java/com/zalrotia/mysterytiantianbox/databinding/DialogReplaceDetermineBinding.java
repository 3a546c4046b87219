/*
 * Holds final references to a content text, a cancel text and a confirm text, which a subclass
 * supplies after locating them in the inflated layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReplaceDetermineBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The three views must be passed in field order; the base class sizes its observed-field table
   * from _localFieldCount.
   */
  public DialogReplaceDetermineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvContent
      , android.widget.TextView tvCancel
      , android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
