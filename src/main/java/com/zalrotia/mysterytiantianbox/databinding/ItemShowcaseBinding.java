/*
 * Declares the binding for one showcase row, which holds no model and exposes a single
 * BannerViewPager as a field. Rows are made through the static inflate or bind methods, which
 * delegate to DataBindingUtil.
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
 * One showcase row: a banner that ShowcaseAdapter looks up by R.id.showcase and sizes from its
 * first image.
 */
public abstract class ItemShowcaseBinding extends ViewDataBinding {
  /**
   * The binding never sets it up, so pages, adapter and size all come from outside code.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager showcase;

  /**
   * The subclass passes in the banner view already cast.
   */
  protected ItemShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager showcase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showcase = showcase;
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_showcase, root, attachToRoot);
  }

  @NonNull
  public static ItemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ItemShowcaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
