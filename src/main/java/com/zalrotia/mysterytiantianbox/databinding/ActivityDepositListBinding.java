/*
 * Holds typed references to the total text, the expiration image and the deposit list of the
 * deposit list layout, and creates them either by inflating R.layout.activity_deposit_list or by
 * binding a view that is already inflated. A concrete subclass finds the views and passes them to
 * the constructor, which stores each one once in a final field.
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

public abstract class ActivityDepositListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.ImageView ivExpiration;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeposit;

  public ActivityDepositListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTotal
      , android.widget.ImageView ivExpiration
      , androidx.recyclerview.widget.RecyclerView rvDeposit) {
    // The base class records the component, root and observable field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
    this.ivExpiration = ivExpiration;
    this.rvDeposit = rvDeposit;
  }

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_deposit_list, root, attachToRoot);
  }

  @NonNull
  public static ActivityDepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached view whose layout parameters come from no parent,
    // so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityDepositListBinding bind(@NonNull View view) {
    // If a binding is already attached to this view, that binding is returned rather than a second
    // one being created.
    return DataBindingUtil.bind(view);
  }
}
