/*
 * Gives final references to the twelve views of the goods detail layout: the back image, title,
 * banner pager, two integral LinearLayouts, the jifen texts, the goods list, the gold text and the
 * replace, exchange and buy buttons. A subclass locates each view by id and passes them in
 * alphabetical field order, which differs from the order of the layout's id slots, so each
 * argument must match its field's type.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the native goods detail page. btnReplace, btnExchange, btnBuy and tvGold start gone; the activity shows the ones its mode needs.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView back;
    /**
     * A BannerViewPager from the zhpan bannerview library, filled from the view with id banner.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;
    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    public final android.widget.TextView btnExchange;
    @NonNull
    public final android.widget.TextView btnReplace;
    /**
     * Filled from the view with id group_integral; lyIntegral is a separate LinearLayout with id
     * ly_integral.
     */
    @NonNull
    public final android.widget.LinearLayout groupIntegral;
    /**
     * Filled from the view with id jifen, while tvJifen comes from tv_jifen.
     */
    @NonNull
    public final android.widget.TextView jifen;
    /**
     * Keeps the capitalised name List and holds the RecyclerView with id list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView List;
    @NonNull
    public final android.widget.LinearLayout lyIntegral;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvJifen;

    public ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView back
        , com.zhpan.bannerview.BannerViewPager banner
        , android.widget.TextView btnBuy
        , android.widget.TextView btnExchange
        , android.widget.TextView btnReplace
        , android.widget.LinearLayout groupIntegral
        , android.widget.TextView jifen
        , androidx.recyclerview.widget.RecyclerView List
        , android.widget.LinearLayout lyIntegral
        , android.widget.TextView title
        , android.widget.TextView tvGold
        , android.widget.TextView tvJifen
    ) {
        // The base class is set up first, then each view is assigned once to its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.banner = banner;
        this.btnBuy = btnBuy;
        this.btnExchange = btnExchange;
        this.btnReplace = btnReplace;
        this.groupIntegral = groupIntegral;
        this.jifen = jifen;
        this.List = List;
        this.lyIntegral = lyIntegral;
        this.title = title;
        this.tvGold = tvGold;
        this.tvJifen = tvJifen;
    }
}
