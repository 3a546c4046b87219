/*
 * Gives typed access to the address list page's RecyclerView and its add-address text, and builds
 * that layout through DataBindingUtil. Callers either inflate it fresh or use bind to wrap a view
 * already inflated from it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddress;

  @NonNull
  public final android.widget.TextView tvAddAddress;

  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView rvAddress
      , android.widget.TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAddress = rvAddress;
    this.tvAddAddress = tvAddAddress;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding DataBindingUtil creates; with attachToRoot true the root
    // is also added to the given parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_address_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityAddressListBinding bind(@NonNull View view) {
    // A binding already attached to the view is returned instead of a second one being built.
    return DataBindingUtil.bind(view);
  }
}
