/*
 * Holds the item_recycle_goods layout's binding: one ImageView and four TextViews are kept as
 * public final fields for callers to fill, and the static factories inflate or bind the layout
 * through DataBindingUtil. ItemRecycleGoodsBindingImpl in this package supplies the views and the
 * binding steps.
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

public abstract class ItemRecycleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvCardTips;

  @NonNull
  public final android.widget.TextView tvCostEnergy;

  @NonNull
  public final android.widget.TextView tvCostMoney;

  @NonNull
  public final android.widget.TextView tvRecoverPrice;

  /**
   * The subclass passes slots 1 to 5 of its bindings array in this parameter order. Because four
   * parameters share the TextView type, a reordering still compiles but wires the wrong views to
   * the fields.
   */
  protected ItemRecycleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivType,
      android.widget.TextView tvCardTips,
      android.widget.TextView tvCostEnergy,
      android.widget.TextView tvCostMoney,
      android.widget.TextView tvRecoverPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvCardTips = tvCardTips;
    this.tvCostEnergy = tvCostEnergy;
    this.tvCostMoney = tvCostMoney;
    this.tvRecoverPrice = tvRecoverPrice;
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_recycle_goods, root, attachToRoot);
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecycleGoodsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
