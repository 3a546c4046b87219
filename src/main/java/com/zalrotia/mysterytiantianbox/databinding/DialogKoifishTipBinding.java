/*
 * Exposes a confirm text view, background, close and fish image views, and a prompt text view of
 * one layout as final fields, set by the concrete subclass. Static inflate builds the tree from
 * the layout resource through DataBindingUtil and returns that subclass. bind reuses or creates
 * the binding for an existing root.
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

public abstract class DialogKoifishTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivFish;

  @NonNull
  public final android.widget.TextView tvPrompt;

  /**
   * This constructor is protected, so the subclass must pass the views in this parameter order;
   * the fields copy them one to one.
   */
  protected DialogKoifishTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivFish,
      android.widget.TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivFish = ivFish;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static DialogKoifishTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_koifish_tip, root, attachToRoot);
  }

  @NonNull
  public static DialogKoifishTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static DialogKoifishTipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
