/*
 * Exposes the debris item's image and two text views as typed fields, so an adapter can fill them
 * without findViewById. The static inflate overloads build the view tree from item_debris through
 * DataBindingUtil, which returns the concrete binding registered for that layout. bind wraps a
 * view that was already inflated from it.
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

public abstract class ItemDebrisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDebris;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  protected ItemDebrisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDebris,
      android.widget.TextView tvName,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDebris = ivDebris;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemDebrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params but the view is not added to it,
    // which is what a recycled list item needs.
    return DataBindingUtil.inflate(inflater, R.layout.item_debris, root, attachToRoot);
  }

  @NonNull
  public static ItemDebrisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ItemDebrisBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the view, or else creates one; the view must come from
    // item_debris for the inferred return type to fit.
    return DataBindingUtil.bind(view);
  }
}
