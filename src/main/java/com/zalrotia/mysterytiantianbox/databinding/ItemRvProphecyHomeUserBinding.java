/*
 * Declares the binding for one prophet row in the ranking list, holding a ProphecyHomeUserItem in
 * mUserItem. Two views, a divider and an image, are public fields so they can be changed outside
 * the model. A row is made through the static inflate or bind methods. setUserItem, implemented by
 * ItemRvProphecyHomeUserBindingImpl, supplies the item that fills the remaining views.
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
 * One prophet in the ranking list. The adapter shows selfImage on the session user's row and
 * hides lineView on the last row.
 */
public abstract class ItemRvProphecyHomeUserBinding extends ViewDataBinding {
  /**
   * Comes from the view with id line_view. executeBindings never touches it, so its visibility
   * changes only when outside code sets it.
   */
  @NonNull
  public final android.view.View lineView;

  /**
   * Comes from the view with id self_image. Like lineView it is not bound to the model, so each
   * row keeps whatever state was last set on it.
   */
  @NonNull
  public final android.widget.ImageView selfImage;

  /**
   * Written only by setUserItem in the subclass, so it is null until an item is set.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem mUserItem;

  protected ItemRvProphecyHomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View lineView,
      android.widget.ImageView selfImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.selfImage = selfImage;
  }

  public abstract void setUserItem(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem userItem);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem getUserItem() {
    return mUserItem;
  }

  @NonNull
  public static ItemRvProphecyHomeUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_rv_prophecy_home_user, root, attachToRoot);
  }

  @NonNull
  public static ItemRvProphecyHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ItemRvProphecyHomeUserBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return DataBindingUtil.bind(view);
  }
}
