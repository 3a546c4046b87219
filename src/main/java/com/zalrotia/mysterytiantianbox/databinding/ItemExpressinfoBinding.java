/*
 * Exposes the status, context and time TextViews of an express info row as typed fields for an
 * adapter. inflate loads item_expressinfo through DataBindingUtil, which returns the concrete
 * binding for that layout. bind attaches to a view already inflated from it.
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

public abstract class ItemExpressinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvContext;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * All three arguments are TextViews, so only the caller's argument order decides which one
   * becomes status, context or time.
   */
  public ItemExpressinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvStatus
      , android.widget.TextView tvContext
      , android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemExpressinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false applies the parent's layout params but leaves adding the row to the list.
    return DataBindingUtil.inflate(inflater, R.layout.item_expressinfo, root, attachToRoot);
  }

  @NonNull
  public static ItemExpressinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ItemExpressinfoBinding bind(@NonNull View view) {
    // Reuses a binding stored on the view, or creates one; the view must come from
    // item_expressinfo.
    return DataBindingUtil.bind(view);
  }
}
