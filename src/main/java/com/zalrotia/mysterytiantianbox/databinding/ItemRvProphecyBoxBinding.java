/*
 * Declares the binding for one prophecy box row, which holds a ProphecyHomeBoxDetail in mModel.
 * Callers get an instance through the static inflate or bind methods, which go through
 * DataBindingUtil. They then pass the detail to setModel, which ItemRvProphecyBoxBindingImpl
 * implements by storing it and scheduling a rebind.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * One prophecy box. Currency type 1 is priced in money, any other type in energy, the same
 * rule the screens use when they report a click.
 */
public abstract class ItemRvProphecyBoxBinding extends ViewDataBinding {
  /**
   * Written only by setModel in the subclass and read back as is by getModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail mModel;

  protected ItemRvProphecyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind, or the row keeps showing the
   * previous detail.
   */
  public abstract void setModel(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail model);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRvProphecyBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it,
    // which is the form a list adapter needs.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_prophecy_box, root, attachToRoot);
  }

  @NonNull
  public static ItemRvProphecyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemRvProphecyBoxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
