/*
 * Abstract binding for the view_float_bottom layout. It has five final view fields, which the
 * constructor sets once, and static helpers that inflate that layout or bind an existing view
 * through DataBindingUtil.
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
 * Bottom floating entry; space lifts it above a bottom bar when shown.
 */
public abstract class ViewFloatBottomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivFloat;

  @NonNull
  public final android.widget.Space space;

  @NonNull
  public final android.widget.TextView tvCornerNum;

  @NonNull
  public final android.widget.TextView tvCountDown;

  /**
   * Takes the views in the order ivClose, ivFloat, space, tvCornerNum, tvCountDown.
   * ViewFloatBottomBindingImpl maps each one from its own slot number, which follows a different
   * order.
   */
  protected ViewFloatBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivFloat,
      android.widget.Space space,
      android.widget.TextView tvCornerNum,
      android.widget.TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFloat = ivFloat;
    this.space = space;
    this.tvCornerNum = tvCornerNum;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static ViewFloatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_float_bottom, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller adds the returned LinearLayout root to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ViewFloatBottomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
