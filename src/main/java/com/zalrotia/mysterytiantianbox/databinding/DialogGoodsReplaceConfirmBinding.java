/*
 * Holds the views of the goods replace confirm dialog and the GoodsDetailBean shown in it. A
 * caller gets an instance from inflate or bind and wires listeners on the exposed buttons, count
 * field and plus and minus images. It then passes a bean to setGoodsDetail, after which the
 * subclass refreshes the views that show bean data.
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

public abstract class DialogGoodsReplaceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.EditText tvCount;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Null until setGoodsDetail runs; getGoodsDetail returns this same reference.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean mGoodsDetail;

  /**
   * Stores views already found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogGoodsReplaceConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivMinus,
      android.widget.EditText tvCount,
      android.widget.TextView tvDescription,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  public abstract void setGoodsDetail(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean goodsDetail);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean getGoodsDetail() {
    return mGoodsDetail;
  }

  @NonNull
  public static DialogGoodsReplaceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding class for this layout; with attachToRoot false, root only
    // supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_goods_replace_confirm, root, attachToRoot);
  }

  @NonNull
  public static DialogGoodsReplaceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Looks up or creates the binding for a view inflated from this layout.
   */
  public static DialogGoodsReplaceConfirmBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
