/*
 * Declares the typed handle for a warehouse exchange row: six views, three ImageViews and three
 * TextViews, plus a bindable OrderBean.Order in mItem. The concrete subclass supplies setItem.
 * getItem returns the order last stored in mItem, or null until one is. inflate and bind go
 * through DataBindingUtil for the item_ware_house_exchange layout.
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
 * An exchanged goods or card in the warehouse.
 */
public abstract class ItemWareHouseExchangeBinding extends ViewDataBinding {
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

  /**
   * Declared as an ImageView whatever its prefix, so it takes images, not text.
   */
  @NonNull
  public final android.widget.ImageView tvType;

  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.OrderBean.Order mItem;

  protected ItemWareHouseExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgGoods,
      android.widget.ImageView ivGoodsTag,
      android.widget.TextView tvCostMoney,
      android.widget.TextView tvGoodsName,
      android.widget.TextView tvMoney,
      android.widget.ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoods = imgGoods;
    this.ivGoodsTag = ivGoodsTag;
    this.tvCostMoney = tvCostMoney;
    this.tvGoodsName = tvGoodsName;
    this.tvMoney = tvMoney;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order item);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.OrderBean.Order getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWareHouseExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_ware_house_exchange, root, attachToRoot);
  }

  @NonNull
  public static ItemWareHouseExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWareHouseExchangeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
