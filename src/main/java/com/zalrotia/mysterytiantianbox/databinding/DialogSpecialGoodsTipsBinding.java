/*
 * Exposes the views of the dialog_special_goods_tips layout as final fields: three TextViews and a
 * CheckBox. The subclass constructor sets each field once, and the static inflate overloads and
 * bind delegate creation to DataBindingUtil.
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

public abstract class DialogSpecialGoodsTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.CheckBox cbNoMoreTips;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The parameter order is fixed: btnCancel, btnConfirm, cbNoMoreTips, tvContent. The subclass
   * feeds them from slots 3, 4, 2 and 1.
   */
  protected DialogSpecialGoodsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.CheckBox cbNoMoreTips,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbNoMoreTips = cbNoMoreTips;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogSpecialGoodsTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_special_goods_tips, root, attachToRoot);
  }

  @NonNull
  public static DialogSpecialGoodsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must place the root view.
    return inflate(inflater, null, false);
  }

  public static DialogSpecialGoodsTipsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
