/*
 * Exposes a single image view of one layout as a final field, set by the concrete subclass. Static
 * inflate builds the tree from the layout resource via DataBindingUtil, and bind reuses or creates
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

public abstract class DialogLuckyBuffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBuff;

  /**
   * This constructor is protected, so only a subclass supplies the view.
   */
  protected DialogLuckyBuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBuff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuff = ivBuff;
  }

  @NonNull
  public static DialogLuckyBuffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_lucky_buff, root, attachToRoot);
  }

  @NonNull
  public static DialogLuckyBuffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static DialogLuckyBuffBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
