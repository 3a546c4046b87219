/*
 * Holds the eleven views of a real-goods warehouse row and the bound Order. The static inflate
 * methods build it from item_ware_house_wait_real through DataBindingUtil, and the concrete
 * subclass supplies setItem. Views not driven by the item, such as cb, tvTimeHint and
 * tvExchangeRecycleHint, are exposed as public final fields.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * A real goods waiting in the warehouse. WareHouseAdapter looks the price, hint and checkbox views
 * up by id; the bound item supplies the goods image and name.
 */
public abstract class ItemWareHouseWaitRealBinding extends ViewDataBinding {
  /**
   * The binding itself never reads or changes this checkbox's checked state.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cb;

  @NonNull
  public final android.widget.ImageView imgGoods;

  @NonNull
  public final android.widget.ImageView ivGoodsTag;

  @NonNull
  public final android.view.View lineSplit;

  @NonNull
  public final android.widget.TextView tvCost;

  @NonNull
  public final android.widget.TextView tvCostMoney;

  @NonNull
  public final android.widget.TextView tvExchangeRecycleHint;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvTimeHint;

  @NonNull
  public final android.widget.ImageView tvType;

  /**
   * Holds the last value given to setItem; may be null, and getItem returns it as is.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.OrderBean.Order mItem;

  /**
   * Stores views already located by the subclass. The parameters run alphabetically by field name,
   * not in layout order.
   */
  protected ItemWareHouseWaitRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox cb,
      android.widget.ImageView imgGoods,
      android.widget.ImageView ivGoodsTag,
      android.view.View lineSplit,
      android.widget.TextView tvCost,
      android.widget.TextView tvCostMoney,
      android.widget.TextView tvExchangeRecycleHint,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvMoney,
      android.widget.TextView tvTimeHint,
      android.widget.ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.imgGoods = imgGoods;
    this.ivGoodsTag = ivGoodsTag;
    this.lineSplit = lineSplit;
    this.tvCost = tvCost;
    this.tvCostMoney = tvCostMoney;
    this.tvExchangeRecycleHint = tvExchangeRecycleHint;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvTimeHint = tvTimeHint;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order item);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.OrderBean.Order getItem() {
    return mItem;
  }

  /**
   * attachToRoot true adds the row to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemWareHouseWaitRealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ware_house_wait_real, root, attachToRoot);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ItemWareHouseWaitRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding already on the view if one exists; otherwise it creates one.
   */
  public static ItemWareHouseWaitRealBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
