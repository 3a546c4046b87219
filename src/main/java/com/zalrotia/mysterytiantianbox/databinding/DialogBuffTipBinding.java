/*
 * Typed binding for the dialog_buff_tip layout that exposes its btnClose ImageView and tvPrompt
 * TextView as final fields. The subclass constructor fills them from the view array that
 * mapBindings builds. The static inflate and bind methods go through DataBindingUtil, which
 * returns the concrete implementation for this layout.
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

public abstract class DialogBuffTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView tvPrompt;

  protected DialogBuffTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static DialogBuffTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_buff_tip, root, attachToRoot);
  }

  @NonNull
  public static DialogBuffTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  public static DialogBuffTipBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
