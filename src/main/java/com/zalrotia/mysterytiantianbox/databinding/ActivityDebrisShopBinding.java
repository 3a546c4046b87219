/*
 * Abstract data-binding class for the fragment shop layout, holding final references to its views.
 * Subclasses pass the views to the constructor in positional order, and the constructor stores
 * each one once. Instances come from the implementation subclass, which finds the views in the
 * inflated tree.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the fragment shop: the goods pager with its prev/next arrows, the fragment row with its scroll bar, and the action texts.
 */
public abstract class ActivityDebrisShopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backView;
    /**
     * Uses the app's own RecyclerScrollBar view type.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.RecyclerScrollBar debrisScrollBar;
    /**
     * A BannerViewPager from the zhpan bannerview library, not an AndroidX ViewPager, so paging is
     * set up through that library's API.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager debrisViewPager;
    @NonNull
    public final android.widget.TextView exchangeView;
    @NonNull
    public final android.widget.TextView introductionView;
    @NonNull
    public final android.widget.TextView nextPreviewView;
    @NonNull
    public final android.widget.ImageView nextView;
    @NonNull
    public final android.widget.ImageView prevView;
    @NonNull
    public final android.widget.TextView recordView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDebris;
    @NonNull
    public final android.widget.TextView tvDebrisBubble;
    @NonNull
    public final android.widget.TextView tvEndTime;

    /**
     * Parameters are in alphabetical field order. Several neighbours share a type (ImageView,
     * TextView), so reordering either this list or the caller's arguments still compiles but
     * matches views to the wrong fields.
     */
    public ActivityDebrisShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , com.zalrotia.mysterytiantianbox.view.RecyclerScrollBar debrisScrollBar
        , com.zhpan.bannerview.BannerViewPager debrisViewPager
        , android.widget.TextView exchangeView
        , android.widget.TextView introductionView
        , android.widget.TextView nextPreviewView
        , android.widget.ImageView nextView
        , android.widget.ImageView prevView
        , android.widget.TextView recordView
        , androidx.recyclerview.widget.RecyclerView rvDebris
        , android.widget.TextView tvDebrisBubble
        , android.widget.TextView tvEndTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.debrisScrollBar = debrisScrollBar;
        this.debrisViewPager = debrisViewPager;
        this.exchangeView = exchangeView;
        this.introductionView = introductionView;
        this.nextPreviewView = nextPreviewView;
        this.nextView = nextView;
        this.prevView = prevView;
        this.recordView = recordView;
        this.rvDebris = rvDebris;
        this.tvDebrisBubble = tvDebrisBubble;
        this.tvEndTime = tvEndTime;
    }
}
