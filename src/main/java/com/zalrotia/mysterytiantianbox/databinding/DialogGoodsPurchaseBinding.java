/*
 * Exposes the purchase dialog's views and one bindable GoodsDetailBean. The subclass writes the
 * bean's image, title and sale price into views. The tvNum EditText, the add and reduce buttons
 * and the energy total are left to the caller. inflate and bind go through DataBindingUtil on
 * R.layout.dialog_goods_purchase.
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

public abstract class DialogGoodsPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView btnReduce;

  @NonNull
  public final android.widget.LinearLayout layoutEnergy;

  @NonNull
  public final android.widget.LinearLayout layoutPrice;

  @NonNull
  public final android.widget.TextView tvEnergyTotal;

  @NonNull
  public final android.widget.EditText tvNum;

  @NonNull
  public final android.widget.TextView tvPrice;

  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean mBean;

  /**
   * Protected so that only subclasses build it; the view order here must match the subclass's
   * casts.
   */
  protected DialogGoodsPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAdd,
      android.widget.ImageView btnClose,
      android.widget.TextView btnConfirm,
      android.widget.ImageView btnReduce,
      android.widget.LinearLayout layoutEnergy,
      android.widget.LinearLayout layoutPrice,
      android.widget.TextView tvEnergyTotal,
      android.widget.EditText tvNum,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReduce = btnReduce;
    this.layoutEnergy = layoutEnergy;
    this.layoutPrice = layoutPrice;
    this.tvEnergyTotal = tvEnergyTotal;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the bean and schedule a rebind. Passing null clears the bound image,
   * title and price on the next pass.
   */
  public abstract void setBean(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean bean);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_goods_purchase, root, attachToRoot);
  }

  @NonNull
  public static DialogGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGoodsPurchaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
