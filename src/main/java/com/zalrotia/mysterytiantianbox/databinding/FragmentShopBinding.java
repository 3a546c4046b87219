/*
 * Declares the shop screen's view references and its bindable view model field for a subclass to
 * fill. The constructor takes the views in one fixed order and copies each to its final field, so
 * a subclass must pass them in exactly that order. Several parameters share a type, so a swap
 * would still compile and put the wrong view in a field. mShopViewModel starts null and is set
 * through the subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterytiantianbox.ui.shop.ShopViewModel;
import com.zalrotia.mysterytiantianbox.view.CustomAppBarLayout;
import com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout;
import com.zalrotia.mysterytiantianbox.view.SlidingTabLayout;

public abstract class FragmentShopBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Read by the subclass's executeBindings on each pass. When it is null, that pass binds a null
   * text and a false visibility flag.
   */
  @Bindable
  public ShopViewModel mShopViewModel;

  @NonNull
  public final CustomAppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgShopCk;

  @NonNull
  public final ImageView imgShopKf;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Holds a binding for an included layout, not a plain view, so the subclass forwards
   * invalidation and lifecycle calls to it.
   */
  @NonNull
  public final NetErrorBinding netError;

  @NonNull
  public final RecyclerView rvHead;

  @NonNull
  public final MBSwipeRefreshLayout swipeLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabViewpager;

  @NonNull
  public final Toolbar topToolBar;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTopTips;

  /**
   * ConstraintLayout appears three times in a row and ImageView five times in a row. Argument
   * order is therefore the only thing tying each of those views to its field.
   */
  public FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppBarLayout appBarLayout, ConstraintLayout clHead, ConstraintLayout clRoot,
      ConstraintLayout clSort, CoordinatorLayout coordinator, ImageView imgShopCk,
      ImageView imgShopKf, ImageView imgSort, ImageView ivBgTop, ImageView ivIntegral,
      LinearLayout llSort, NetErrorBinding netError, RecyclerView rvHead,
      MBSwipeRefreshLayout swipeLayout, SlidingTabLayout tabLayout, ViewPager2 tabViewpager,
      Toolbar topToolBar, TextView tvSort, TextView tvTopTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clHead = clHead;
    this.clRoot = clRoot;
    this.clSort = clSort;
    this.coordinator = coordinator;
    this.imgShopCk = imgShopCk;
    this.imgShopKf = imgShopKf;
    this.imgSort = imgSort;
    this.ivBgTop = ivBgTop;
    this.ivIntegral = ivIntegral;
    this.llSort = llSort;
    this.netError = netError;
    this.rvHead = rvHead;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.tabViewpager = tabViewpager;
    this.topToolBar = topToolBar;
    this.tvSort = tvSort;
    this.tvTopTips = tvTopTips;
  }
}
