/*
 * Keeps final references to a ConstraintLayout, two ImageViews and two TextViews of
 * item_operation_text. A subclass resolves the views and passes them to the protected constructor,
 * and the static factories inflate or bind the layout through DataBindingUtil.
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
 * Text module of the operation popup: title, HTML content and up to two image buttons over a
 * background image that the dialog loads into clRoot.
 */
public abstract class ItemOperationTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivLeftBtn;

  @NonNull
  public final android.widget.ImageView ivRightBtn;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The constructor is protected so that only subclasses build the binding. ivLeftBtn and
   * ivRightBtn share a type, as do tvContent and tvTitle, so swapped arguments would still
   * compile; the order shown must be kept.
   */
  protected ItemOperationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivLeftBtn,
      android.widget.ImageView ivRightBtn,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLeftBtn = ivLeftBtn;
    this.ivRightBtn = ivRightBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOperationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_operation_text, root, attachToRoot);
  }

  @NonNull
  public static ItemOperationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, returning a root that the caller must
    // attach.
    return inflate(inflater, null, false);
  }

  public static ItemOperationTextBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than creating a new one.
    return DataBindingUtil.bind(view);
  }
}
