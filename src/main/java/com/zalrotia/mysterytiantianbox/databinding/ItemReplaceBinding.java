/*
 * Declares the item_replace binding. The price TextView and the tvType ImageView are public for
 * callers, while the order item is a bindable property whose setter the subclass implements. The
 * static factories inflate or bind the layout via DataBindingUtil.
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
 * One order offered for replacement. The adapter writes the price and the grade tag itself;
 * the bound item supplies the goods image and name.
 */
public abstract class ItemReplaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.ImageView tvType;

  /**
   * Read through getItem and written by setItem in ItemReplaceBindingImpl, which also schedules
   * the rebind that puts the item's image and name on screen.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.OrderBean.Order mItem;

  protected ItemReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView price,
      android.widget.ImageView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.tvType = tvType;
  }

  public abstract void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order item);

  /**
   * Returns the last value given to setItem, or null before the first call.
   */
  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.OrderBean.Order getItem() {
    return mItem;
  }

  @NonNull
  public static ItemReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_replace, root, attachToRoot);
  }

  @NonNull
  public static ItemReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplaceBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
