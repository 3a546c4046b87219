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
 * Network error or empty state: a message and a retry button. Screens include it and toggle
 * container, or inflate it as a list's empty view.
 */
public abstract class NetErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView retryButton;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * The same view as container, under the name MainActivity uses.
   */
  @NonNull
  public final android.widget.LinearLayout b;

  /**
   * The same view as retryButton, under the name MainActivity uses.
   */
  @NonNull
  public final android.widget.TextView c;

  protected NetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.TextView retryButton,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.retryButton = retryButton;
    this.tvMessage = tvMessage;
    this.b = container;
    this.c = retryButton;
  }

  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.net_error, root, attachToRoot);
  }

  @NonNull
  public static NetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NetErrorBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
