/*
 * Exposes three views of the notice dialog layout, the content text, the background image and the
 * link button, as typed final fields. A subclass finds them and passes them to the protected
 * constructor. Static inflate and bind methods give callers an instance for a new or an existing
 * view tree.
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

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.TextView linkButton;

  /**
   * Protected, so only subclasses can build it; the views must arrive in the order content text,
   * background image, link button.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView contentText,
      android.widget.ImageView ivBg,
      android.widget.TextView linkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.ivBg = ivBg;
    this.linkButton = linkButton;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_notice, root, attachToRoot);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * Unlike inflate, no nullability is declared; the value from DataBindingUtil.bind is returned as
   * is.
   */
  public static DialogNoticeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
