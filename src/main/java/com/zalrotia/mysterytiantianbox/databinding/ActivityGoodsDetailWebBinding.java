/*
 * Holds final references to the web container FrameLayout and the replace button of the web goods
 * detail layout, and creates the binding by inflating R.layout.activity_goods_detail_web or by
 * binding an already inflated view. A subclass maps the two views and passes them to the
 * constructor.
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

public abstract class ActivityGoodsDetailWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWeb;

  @NonNull
  public final android.widget.TextView btnReplace;

  public ActivityGoodsDetailWebBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout flWeb
      , android.widget.TextView btnReplace) {
    // The base class is set up first; the two view fields are then fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
    this.btnReplace = btnReplace;
  }

  @NonNull
  public static ActivityGoodsDetailWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail_web, root, attachToRoot);
  }

  @NonNull
  public static ActivityGoodsDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityGoodsDetailWebBinding bind(@NonNull View view) {
    // Returns any binding already attached to this view instead of creating a new one.
    return DataBindingUtil.bind(view);
  }
}
