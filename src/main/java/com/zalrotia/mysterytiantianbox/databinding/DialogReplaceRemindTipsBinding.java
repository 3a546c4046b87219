/*
 * Holds final references to a do-not-remind checkbox, its label text and a confirm text, which a
 * subclass supplies after locating them in the inflated layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogReplaceRemindTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbNoRemind;

  @NonNull
  public final android.widget.TextView tvNoRemind;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The views must be passed in field order, with the CheckBox first; the base class sizes its
   * observed-field table from _localFieldCount.
   */
  public DialogReplaceRemindTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbNoRemind
      , android.widget.TextView tvNoRemind
      , android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNoRemind = cbNoRemind;
    this.tvNoRemind = tvNoRemind;
    this.tvConfirm = tvConfirm;
  }
}
