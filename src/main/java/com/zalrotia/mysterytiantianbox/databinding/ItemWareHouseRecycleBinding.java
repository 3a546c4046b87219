/*
 * Holds references to the seven views of a warehouse recycle row plus the bound Order. It creates
 * itself by inflating item_ware_house_recycle through DataBindingUtil, which returns the concrete
 * subclass that implements setItem.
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
 * A recycled goods or card in the warehouse. The adapter hides tvRecycleCard when no recycle card
 * applies.
 */
public abstract class ItemWareHouseRecycleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgGoods;

  @NonNull
  public final android.widget.ImageView ivGoodsTag;

  @NonNull
  public final android.widget.TextView tvCostMoney;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvRecycleCard;

  @NonNull
  public final android.widget.ImageView tvType;

  /**
   * Written by the subclass's setItem; may be null.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.OrderBean.Order mItem;

  /**
   * The views arrive already located by the subclass. This constructor only stores them, so the
   * field order here need not match the layout.
   */
  protected ItemWareHouseRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgGoods,
      android.widget.ImageView ivGoodsTag,
      android.widget.TextView tvCostMoney,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvMoney,
      android.widget.TextView tvRecycleCard,
      android.widget.ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.ivGoodsTag = ivGoodsTag;
    this.tvCostMoney = tvCostMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvRecycleCard = tvRecycleCard;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order item);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.OrderBean.Order getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemWareHouseRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ware_house_recycle, root, attachToRoot);
  }

  /**
   * No parent is given, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemWareHouseRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an already inflated row, returning the binding already attached to the view if there is
   * one.
   */
  public static ItemWareHouseRecycleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
