/*
 * Exposes six views of the dialog_sign_in layout as final public fields: a RecyclerView, two
 * ImageViews and three TextViews. The subclass constructor sets each field once. Callers create a
 * binding through the inflate overloads or bind, which defer to DataBindingUtil to pick the
 * subclass and fill it.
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

public abstract class DialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final android.widget.ImageView ivCTips;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSignContinue;

  @NonNull
  public final android.widget.TextView tvSignMax;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Views must arrive in this parameter order. The subclass takes them from layout slots numbered
   * differently; for example, btnSubmit comes from slot 6.
   */
  protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      android.widget.ImageView ivCTips,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvSignContinue,
      android.widget.TextView tvSignMax,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivCTips = ivCTips;
    this.ivClose = ivClose;
    this.rvSignContinue = rvSignContinue;
    this.tvSignMax = tvSignMax;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_sign_in, root, attachToRoot);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding with no parent and no attach. The caller still has to place getRoot.
    return inflate(inflater, null, false);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
