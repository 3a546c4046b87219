/*
 * Exposes the operation dialog's BannerViewPager and close icon as typed final fields, set once
 * through the protected constructor. Static inflate and bind methods produce instances for a new
 * or an existing view tree.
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

public abstract class DialogOperationBinding extends ViewDataBinding {
  /**
   * The binding only holds the pager; pages, adapter and indicators are set up elsewhere.
   */
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager bannerView;

  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * Subclasses pass the pager first and the close icon second.
   */
  protected DialogOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager bannerView,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_operation, root, attachToRoot);
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * No nullability is declared here; the DataBindingUtil result is passed through unchanged.
   */
  public static DialogOperationBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
