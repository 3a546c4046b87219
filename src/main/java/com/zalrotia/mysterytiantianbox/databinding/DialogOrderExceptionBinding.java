/*
 * Exposes the banner pager and close image of the dialog_order_exception layout as final fields.
 * Static calls inflate that layout or wrap an already inflated view, and each goes through
 * DataBindingUtil, which builds the concrete subclass that fills the fields.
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

public abstract class DialogOrderExceptionBinding extends ViewDataBinding {
  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final android.widget.ImageView closeButton;

  protected DialogOrderExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhpan.bannerview.BannerViewPager banner,
      android.widget.ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.closeButton = closeButton;
  }

  @NonNull
  public static DialogOrderExceptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil chooses the binding class from the layout id, and its generic result is
    // inferred as this type.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_order_exception, root, attachToRoot);
  }

  @NonNull
  public static DialogOrderExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static DialogOrderExceptionBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
