/*
 * Abstract binding for the view_float layout. It holds four final view references, which the
 * constructor sets once, and static helpers that inflate that layout or bind an existing view
 * through DataBindingUtil. A concrete subclass supplies each view from its own slot numbering.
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
 * Floating entry: the image ivFloat, the corner badge title, the close icon and the countdown
 * subtitle.
 */
public abstract class ViewFloatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.ImageView ivFloat;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive in the order icon, ivFloat, subtitle, title. This differs from the slot order in
   * ViewFloatBindingImpl's id table, so each cast there picks its slot explicitly.
   */
  protected ViewFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.ImageView ivFloat,
      android.widget.TextView subtitle,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivFloat = ivFloat;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_float, root, attachToRoot);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  public static ViewFloatBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
