/*
 * Gives typed access to the list_item_debris layout. The inflate overloads build the view tree
 * through DataBindingUtil and return the concrete binding, and bind attaches to a view already
 * inflated from that layout. The fields ivGoods and tvName are filled from the views found in that
 * tree.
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

public abstract class ListItemDebrisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The two views arrive already looked up by the subclass, so callers read the fields and never
   * search the tree themselves.
   */
  protected ListItemDebrisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGoods,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoods = ivGoods;
    this.tvName = tvName;
  }

  @NonNull
  public static ListItemDebrisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.list_item_debris, root, attachToRoot);
  }

  @NonNull
  public static ListItemDebrisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is left detached, so the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  public static ListItemDebrisBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
