/*
 * Exposes the custom operation dialog's content container and two close icons, one at the top and
 * one at the bottom, as typed final fields. A subclass finds and passes them in; static inflate
 * and bind give callers instances.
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

public abstract class DialogOperationCustomBinding extends ViewDataBinding {
  /**
   * The binding only holds the container; whatever fills it is added by the caller.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.ImageView ivCloseBottom;

  @NonNull
  public final android.widget.ImageView ivCloseTop;

  /**
   * The order is container, bottom close, then top close; subclasses must pass the views in this
   * order.
   */
  protected DialogOperationCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.ImageView ivCloseBottom,
      android.widget.ImageView ivCloseTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCloseBottom = ivCloseBottom;
    this.ivCloseTop = ivCloseTop;
  }

  @NonNull
  public static DialogOperationCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_operation_custom, root, attachToRoot);
  }

  @NonNull
  public static DialogOperationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Declares no nullability; the value from DataBindingUtil.bind is returned as is.
   */
  public static DialogOperationCustomBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
