/*
 * Holds final references to the tab strip and the ViewPager2 of the goods order layout, and
 * creates the binding by inflating R.layout.activity_goods_order or by binding an already inflated
 * view. A subclass finds both views by id and passes them to the constructor, which stores each
 * once.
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

public abstract class ActivityGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  public ActivityGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.tabs.TabLayout tablayout
      , androidx.viewpager2.widget.ViewPager2 vp) {
    // The base class is set up before the tab and pager fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_goods_order, root, attachToRoot);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the inflated view detached, with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityGoodsOrderBinding bind(@NonNull View view) {
    // Any binding already attached to the view is returned instead of a new one.
    return DataBindingUtil.bind(view);
  }
}
