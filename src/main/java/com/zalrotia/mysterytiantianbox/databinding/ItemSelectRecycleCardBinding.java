/*
 * Declares the binding for one selectable recycle card row. It holds no model; it only exposes
 * five views found by id: a date text, a name text, an image, a remark text and a check box. The
 * static methods inflate item_select_recycle_card or wrap an existing view through
 * DataBindingUtil, and the subclass supplies the views.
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
 * One recycle card in SelectRecycleCardDialog, which fills every view itself.
 */
public abstract class ItemSelectRecycleCardBinding extends ViewDataBinding {
  /**
   * Found by id, like the other fields here, and never written by the binding itself.
   */
  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.ImageView propsImage;

  @NonNull
  public final android.widget.TextView remarkText;

  /**
   * Its checked state is not bound to any model, so the binding never resets it when a row is
   * reused.
   */
  @NonNull
  public final android.widget.CheckBox selectCheckBox;

  /**
   * The five views arrive already cast by the subclass, in this parameter order.
   */
  protected ItemSelectRecycleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dateText,
      android.widget.TextView nameText,
      android.widget.ImageView propsImage,
      android.widget.TextView remarkText,
      android.widget.CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
    this.propsImage = propsImage;
    this.remarkText = remarkText;
    this.selectCheckBox = selectCheckBox;
  }

  @NonNull
  public static ItemSelectRecycleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row takes its layout params from root but is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_select_recycle_card, root, attachToRoot);
  }

  @NonNull
  public static ItemSelectRecycleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ItemSelectRecycleCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
