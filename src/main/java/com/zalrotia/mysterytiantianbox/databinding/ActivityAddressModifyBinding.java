/*
 * Keeps final references to the address change page's receiver texts, its address list and its add
 * and confirm texts. The subclass hands them in once the layout is inflated.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressModifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReceiverName;

  @NonNull
  public final android.widget.TextView tvReceiverPhone;

  @NonNull
  public final android.widget.TextView tvReceiverAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddress;

  @NonNull
  public final android.widget.TextView tvAddAddress;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * No view is looked up here; each argument must already come from the inflated layout, and the
   * references never change afterwards.
   */
  public ActivityAddressModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvReceiverName
      , android.widget.TextView tvReceiverPhone
      , android.widget.TextView tvReceiverAddress
      , androidx.recyclerview.widget.RecyclerView rvAddress
      , android.widget.TextView tvAddAddress
      , android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvReceiverAddress = tvReceiverAddress;
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvConfirm = tvConfirm;
  }
}
