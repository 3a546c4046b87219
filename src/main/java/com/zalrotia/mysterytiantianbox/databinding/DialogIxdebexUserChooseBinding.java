/*
 * Exposes a title text view, a close image view and a content text view of one layout as final
 * fields, set by the concrete subclass. The static inflate methods build the tree from the layout
 * resource through DataBindingUtil. bind reuses or creates the binding for a root view already
 * inflated from that layout.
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
* The half-height sheet where the user picks the goods to prophesy in a box.
 */
public abstract class DialogIxdebexUserChooseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * This constructor is protected, so only a subclass passes in the views.
   */
  protected DialogIxdebexUserChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle,
      android.widget.ImageView ivClose,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogIxdebexUserChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_user_choose, root, attachToRoot);
  }

  @NonNull
  public static DialogIxdebexUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  public static DialogIxdebexUserChooseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
