/*
 * Abstract binding that keeps the views of a collapsing head with sliding tabs over a ViewPager2
 * inside a swipe refresh wrapper, plus the binding of an included error layout. The constructor
 * stores each given object once in a final field. Nothing is observed or rebound here, and no
 * inflate or bind factory is declared, so instances come from a subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterytiantianbox.view.SlidingTabLayout;

/**
 * Views of the second head tab pager layout. netError is the binding of the included net_error
 * layout, not a view.
 */
public abstract class FragmentHeadTabViewpager2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView newGuideImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final NetErrorBinding netError;

  @NonNull
  public final MBSwipeRefreshLayout swipeLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewPager;

  @NonNull
  public final Toolbar topToolBar;

  /**
   * Arguments follow the field order. A subclass must pass netError as the included
   * NetErrorBinding and _localFieldCount as the number of observables it will register.
   */
  public FragmentHeadTabViewpager2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator,
      ImageView newGuideImage, LinearLayout headLayout, NetErrorBinding netError,
      MBSwipeRefreshLayout swipeLayout, SlidingTabLayout tabLayout, ViewPager2 tabViewPager,
      Toolbar topToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.newGuideImage = newGuideImage;
    this.headLayout = headLayout;
    this.netError = netError;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
    this.topToolBar = topToolBar;
  }
}
