/*
 * Holds final references to the views of a head-tab screen with a notice list, a deposit button
 * and an included top section, for a subclass to supply. The constructor only forwards the binding
 * component, root and observed-field count to ViewDataBinding and then stores each view. Every
 * field is final and annotated non-null, so the subclass must pass in every view. No bindable
 * variables or binding logic live here.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterytiantianbox.view.SlidingTabLayout;

/**
 * Abstract because rebinding (invalidateAll, executeBindings and the rest) is left to a subclass
 * such as FragmentHeadTabViewpagerBindingImpl.
 */
public abstract class FragmentHeadTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView depositButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView newGuideImage;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * A nested binding for the included net-error layout rather than a View; the include's own views
   * are reached through it.
   */
  @NonNull
  public final NetErrorBinding netError;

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

  /**
   * Like netError, this is a nested binding object, here for the included top section.
   */
  @NonNull
  public final LayoutHomeTopBinding homeTopLayout;

  /**
   * A subclass's super call must follow this parameter order exactly. Swapping the two ImageView
   * arguments would still compile and silently mix up depositButton and newGuideImage.
   */
  public FragmentHeadTabViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView depositButton,
      CoordinatorLayout coordinator, ImageView newGuideImage, LinearLayout headLayout,
      RelativeLayout rootLayout, NetErrorBinding netError, RecyclerView noticeList,
      MBSwipeRefreshLayout swipeLayout, SlidingTabLayout tabLayout, ViewPager2 tabViewPager,
      Toolbar topToolBar, LayoutHomeTopBinding homeTopLayout) {
    // _localFieldCount sizes the table of observed fields that the subclass reports through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.depositButton = depositButton;
    this.coordinator = coordinator;
    this.newGuideImage = newGuideImage;
    this.headLayout = headLayout;
    this.rootLayout = rootLayout;
    this.netError = netError;
    this.noticeList = noticeList;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
    this.topToolBar = topToolBar;
    this.homeTopLayout = homeTopLayout;
  }
}
