/*
 * Exposes a close image view, three text views (content, mark and title) and a plain background
 * view of one layout as final fields, set by the concrete subclass. Static inflate creates the
 * tree from the layout resource via DataBindingUtil and returns that subclass. bind reuses or
 * creates the binding for an existing root.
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

public abstract class DialogKingKongAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvMark;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View viewBg;

  protected DialogKingKongAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent,
      android.widget.TextView tvMark,
      android.widget.TextView tvTitle,
      android.view.View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogKingKongAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_king_kong_area, root, attachToRoot);
  }

  @NonNull
  public static DialogKingKongAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogKingKongAreaBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
