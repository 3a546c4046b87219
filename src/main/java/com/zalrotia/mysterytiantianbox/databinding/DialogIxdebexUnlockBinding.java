/*
 * Exposes five text views of one layout (cancel, confirm, mark, message and title) as final
 * fields, set once by the concrete subclass. Static inflate builds the tree from the layout
 * resource through DataBindingUtil and returns that subclass. bind reuses or creates the binding
 * for a root view that already exists.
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

public abstract class DialogIxdebexUnlockBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvMark;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * This constructor is protected, so only a subclass builds the binding, passing views already
   * found in the inflated tree.
   */
  protected DialogIxdebexUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.TextView tvMark,
      android.widget.TextView tvMsg,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMark = tvMark;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogIxdebexUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_unlock, root, attachToRoot);
  }

  @NonNull
  public static DialogIxdebexUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  public static DialogIxdebexUnlockBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
