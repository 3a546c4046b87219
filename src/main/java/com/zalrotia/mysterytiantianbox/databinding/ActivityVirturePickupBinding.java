/*
 * Holds the submit button, account input, goods image, goods name and tip text of
 * activity_virture_pickup. It offers inflate and bind entry points that go through
 * DataBindingUtil. No variables are declared, so the page fills these views directly.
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

public abstract class ActivityVirturePickupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Protected, so only subclasses or classes in this package can call it. It forwards the
   * observed-field count to ViewDataBinding and stores the five views in order.
   */
  protected ActivityVirturePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.EditText etAccount,
      android.widget.ImageView ivGoods,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_virture_pickup, adding it to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.activity_virture_pickup, root, attachToRoot);
  }

  @NonNull
  public static ActivityVirturePickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a view already inflated from activity_virture_pickup, as
   * DataBindingUtil.bind supplies it.
   */
  public static ActivityVirturePickupBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
