/*
 * Holds the three TextViews of the dialog_share layout as final fields, filled once by the
 * subclass constructor. The inflate overloads and bind pass either the layout resource or an
 * existing view to DataBindingUtil, which creates the concrete binding.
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

/**
* The share sheet of the open-box page: WeChat friends, moments, and cancel.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.TextView tvMoments;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * The subclass passes the views in this parameter order. All three share one type, so swapping
   * two arguments would still compile but tie the wrong view to a field.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvWechat,
      android.widget.TextView tvMoments,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWechat = tvWechat;
    this.tvMoments = tvMoments;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_share, root, attachToRoot);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must still place the root view
    // of the returned binding.
    return inflate(inflater, null, false);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
