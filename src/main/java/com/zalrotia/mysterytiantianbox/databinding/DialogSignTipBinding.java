/*
 * Wraps the dialog_sign_tip layout, exposing one ImageView and one TextView as final fields that
 * are set once in the constructor. Creation goes through the static inflate overloads or bind,
 * which defer to DataBindingUtil.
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

public abstract class DialogSignTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The subclass must pass ivCancel first and tvTip second, whatever their slot numbers are.
   */
  protected DialogSignTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCancel,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sign_tip, root, attachToRoot);
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogSignTipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
