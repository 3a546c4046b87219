/*
 * Exposes 42 views of the koi pool page as public final fields, each assigned once by the
 * constructor. The class keeps no other state and adds no behaviour. Because it is abstract, it is
 * built through a subclass that maps the inflated layout and passes each view in by position. The
 * declared type of each field fixes which view class the layout must supply at that id.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the koi pool page. Parameters follow the layout ids (iv_title_bg is viewTitleBg, nsv_main
 * is scrollView, tv_btn is btnGoBox, v_status is titleStatusBarView inside the title bar and
 * v_status2 is statusBarView in the scrolled content), so same-typed views must not be swapped.
 */
public abstract class ActivityKoiPoolBinding extends ViewDataBinding {

    /**
     * Two ConstraintLayouts come first; clStone and clTitle share a type, so only their position
     * in the constructor tells them apart.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStone;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivBtn;
    @NonNull
    public final android.widget.ImageView ivBubbleAnim;
    @NonNull
    public final android.widget.ImageView ivCk;
    @NonNull
    public final android.widget.ImageView ivFishAnim;
    @NonNull
    public final android.widget.ImageView ivMx;
    @NonNull
    public final android.widget.ImageView ivStone;
    @NonNull
    public final android.widget.ImageView viewTitleBg;
    /**
     * llNotice heads eleven LinearLayouts. The pending and receive rows after it are numbered 1 to
     * 5 with no array, so any code that handles all five has to name each field.
     */
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final android.widget.LinearLayout llPendingBub1;
    @NonNull
    public final android.widget.LinearLayout llPendingBub2;
    @NonNull
    public final android.widget.LinearLayout llPendingBub3;
    @NonNull
    public final android.widget.LinearLayout llPendingBub4;
    @NonNull
    public final android.widget.LinearLayout llPendingBub5;
    @NonNull
    public final android.widget.LinearLayout llReceiveBub1;
    @NonNull
    public final android.widget.LinearLayout llReceiveBub2;
    @NonNull
    public final android.widget.LinearLayout llReceiveBub3;
    @NonNull
    public final android.widget.LinearLayout llReceiveBub4;
    @NonNull
    public final android.widget.LinearLayout llReceiveBub5;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The binding only holds the RecyclerView; the caller must set its adapter and layout manager
     * before any rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    /**
     * Declared with the androidx.legacy Space class rather than android.widget.Space, so the view
     * supplied here has to be that class.
     */
    @NonNull
    public final androidx.legacy.widget.Space spaceCk;
    @NonNull
    public final android.widget.TextView btnGoBox;
    @NonNull
    public final android.widget.TextView tvCkTip;
    /**
     * The text views follow the same 1 to 5 numbering, with the pending set first and the receive
     * set second.
     */
    @NonNull
    public final android.widget.TextView tvPendingBub1;
    @NonNull
    public final android.widget.TextView tvPendingBub2;
    @NonNull
    public final android.widget.TextView tvPendingBub3;
    @NonNull
    public final android.widget.TextView tvPendingBub4;
    @NonNull
    public final android.widget.TextView tvPendingBub5;
    @NonNull
    public final android.widget.TextView tvReceiveBub1;
    @NonNull
    public final android.widget.TextView tvReceiveBub2;
    @NonNull
    public final android.widget.TextView tvReceiveBub3;
    @NonNull
    public final android.widget.TextView tvReceiveBub4;
    @NonNull
    public final android.widget.TextView tvReceiveBub5;
    /**
     * Typed as the project's ScrollingDigitalTextView, so its own methods can be called through
     * this field without a cast, and the view at this slot has to be that class.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.ScrollingDigitalTextView tvScrollingDigital;
    /**
     * The same applies to ScrollTextView: the declared type fixes which view class the layout has
     * to supply.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.ScrollTextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * A plain View, so only View methods such as setVisibility or setLayoutParams apply to it.
     */
    @NonNull
    public final android.view.View titleStatusBarView;
    @NonNull
    public final android.view.View statusBarView;

    /**
     * Arguments are bound by position and grouped by type: 2 ConstraintLayouts, 9 ImageViews, 11
     * LinearLayouts, the scroll view, the list and the space, 12 TextViews, the two custom text
     * views, tvTitle, and two Views. For example, a call that exchanges ivBtn and ivBubbleAnim
     * still compiles and leaves each field pointing at the other's view. _localFieldCount goes to
     * ViewDataBinding, which sizes its store of observed-field listeners from it.
     */
    public ActivityKoiPoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clStone
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivBtn
        , android.widget.ImageView ivBubbleAnim
        , android.widget.ImageView ivCk
        , android.widget.ImageView ivFishAnim
        , android.widget.ImageView ivMx
        , android.widget.ImageView ivStone
        , android.widget.ImageView viewTitleBg
        , android.widget.LinearLayout llNotice
        , android.widget.LinearLayout llPendingBub1
        , android.widget.LinearLayout llPendingBub2
        , android.widget.LinearLayout llPendingBub3
        , android.widget.LinearLayout llPendingBub4
        , android.widget.LinearLayout llPendingBub5
        , android.widget.LinearLayout llReceiveBub1
        , android.widget.LinearLayout llReceiveBub2
        , android.widget.LinearLayout llReceiveBub3
        , android.widget.LinearLayout llReceiveBub4
        , android.widget.LinearLayout llReceiveBub5
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , androidx.legacy.widget.Space spaceCk
        , android.widget.TextView btnGoBox
        , android.widget.TextView tvCkTip
        , android.widget.TextView tvPendingBub1
        , android.widget.TextView tvPendingBub2
        , android.widget.TextView tvPendingBub3
        , android.widget.TextView tvPendingBub4
        , android.widget.TextView tvPendingBub5
        , android.widget.TextView tvReceiveBub1
        , android.widget.TextView tvReceiveBub2
        , android.widget.TextView tvReceiveBub3
        , android.widget.TextView tvReceiveBub4
        , android.widget.TextView tvReceiveBub5
        , com.zalrotia.mysterytiantianbox.view.ScrollingDigitalTextView tvScrollingDigital
        , com.zalrotia.mysterytiantianbox.view.ScrollTextView tvTips
        , android.widget.TextView tvTitle
        , android.view.View titleStatusBarView
        , android.view.View statusBarView
    ) {
        // Java requires super() to run first. Because the fields are final, this block is the one
        // place each of them is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clStone = clStone;
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivBtn = ivBtn;
        this.ivBubbleAnim = ivBubbleAnim;
        this.ivCk = ivCk;
        this.ivFishAnim = ivFishAnim;
        this.ivMx = ivMx;
        this.ivStone = ivStone;
        this.viewTitleBg = viewTitleBg;
        this.llNotice = llNotice;
        this.llPendingBub1 = llPendingBub1;
        this.llPendingBub2 = llPendingBub2;
        this.llPendingBub3 = llPendingBub3;
        this.llPendingBub4 = llPendingBub4;
        this.llPendingBub5 = llPendingBub5;
        this.llReceiveBub1 = llReceiveBub1;
        this.llReceiveBub2 = llReceiveBub2;
        this.llReceiveBub3 = llReceiveBub3;
        this.llReceiveBub4 = llReceiveBub4;
        this.llReceiveBub5 = llReceiveBub5;
        this.scrollView = scrollView;
        this.rvGoods = rvGoods;
        this.spaceCk = spaceCk;
        this.btnGoBox = btnGoBox;
        this.tvCkTip = tvCkTip;
        this.tvPendingBub1 = tvPendingBub1;
        this.tvPendingBub2 = tvPendingBub2;
        this.tvPendingBub3 = tvPendingBub3;
        this.tvPendingBub4 = tvPendingBub4;
        this.tvPendingBub5 = tvPendingBub5;
        this.tvReceiveBub1 = tvReceiveBub1;
        this.tvReceiveBub2 = tvReceiveBub2;
        this.tvReceiveBub3 = tvReceiveBub3;
        this.tvReceiveBub4 = tvReceiveBub4;
        this.tvReceiveBub5 = tvReceiveBub5;
        this.tvScrollingDigital = tvScrollingDigital;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.titleStatusBarView = titleStatusBarView;
        this.statusBarView = statusBarView;
    }
}
