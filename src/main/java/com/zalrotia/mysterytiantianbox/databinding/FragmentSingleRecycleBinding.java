/*
 * Holds the single list layout's top image and its recycler view as final fields, filled once from
 * a subclass's constructor arguments in the order ivTop, then recyclerview.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalrotia.mysterytiantianbox.view.ViewPagerRecyclerView;

public abstract class FragmentSingleRecycleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ViewPagerRecyclerView recyclerview;

  public FragmentSingleRecycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, ViewPagerRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.recyclerview = recyclerview;
  }
}
