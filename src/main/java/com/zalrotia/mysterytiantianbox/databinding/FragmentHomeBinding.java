/*
 * Holds final references to the home screen's views: a custom app bar, two recycler lists, a tab
 * strip with its pager, a top view and an included net-error layout. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and then stores each
 * reference. FragmentHomeBindingImpl supplies the views from its view tree and does all rebinding.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterytiantianbox.view.CustomAppBarLayout;
import com.zalrotia.mysterytiantianbox.view.HomeTopView;
import com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterytiantianbox.view.SlidingTabLayout;

/**
 * Declares no bindable variable, so no model is set on this binding; its state is only view
 * references.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppBarLayout appBarLayout;

  @NonNull
  public final ImageView topButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView newGuideImage;

  /**
   * A nested binding for the included net-error layout, not a View.
   */
  @NonNull
  public final NetErrorBinding netError;

  /**
   * headList and noticeList share a type, so only their position in the constructor call decides
   * which list each field gets.
   */
  @NonNull
  public final RecyclerView headList;

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final MBSwipeRefreshLayout swipeLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewPager;

  @NonNull
  public final Toolbar topToolBar;

  @NonNull
  public final HomeTopView topView;

  /**
   * The subclass call must match this order exactly. Three ImageView and two RecyclerView
   * parameters share types, so a swap compiles and misplaces views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppBarLayout appBarLayout, ImageView topButton, ConstraintLayout rootLayout,
      CoordinatorLayout coordinator, ImageView backgroundImage, ImageView newGuideImage,
      NetErrorBinding netError, RecyclerView headList, RecyclerView noticeList,
      MBSwipeRefreshLayout swipeLayout, SlidingTabLayout tabLayout, ViewPager2 tabViewPager,
      Toolbar topToolBar, HomeTopView topView) {
    // _localFieldCount sizes the observed-field table; the subclass passes 1 for the net-error
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topButton = topButton;
    this.rootLayout = rootLayout;
    this.coordinator = coordinator;
    this.backgroundImage = backgroundImage;
    this.newGuideImage = newGuideImage;
    this.netError = netError;
    this.headList = headList;
    this.noticeList = noticeList;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
    this.topToolBar = topToolBar;
    this.topView = topView;
  }
}
