/*
 * Gives typed access to the blind box detail page's views and its BlindBoxDetailViewModel, and
 * builds that layout through DataBindingUtil. A caller gets an instance from inflate or bind, then
 * hands over the model with setViewModel. The subclass implements setViewModel and keeps the model
 * in mViewModel for getViewModel to return. The included top-right money layout arrives as its own
 * binding, topRightMoney, rather than as a view.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel;

public abstract class ActivityBlindBoxDetailBinding extends ViewDataBinding {

    /**
     * btnBuyFive and btnBuyOne are plain Views with no text of their own; only listeners,
     * background and visibility can be set through them.
     */
    @NonNull
    public final android.view.View btnBuyFive;

    @NonNull
    public final android.view.View btnBuyOne;

    @NonNull
    public final android.widget.ImageView btnBack;

    /**
     * Hiding either ConstraintLayout hides everything laid out inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLeftButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRightButton;

    /**
     * Fields ending in 2 and in 1 form two matching sets of the same view types: currency icons,
     * line prices, box prices, deduct, cut-price and unit texts. An edit meant for both must be
     * made to each.
     */
    @NonNull
    public final android.widget.ImageView ivCurrencyIcon2;

    @NonNull
    public final android.widget.ImageView ivCurrencyIcon1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.LinearLayout llDiscountTip;

    @NonNull
    public final android.widget.LinearLayout llTwoButtonPrice;

    @NonNull
    public final android.widget.LinearLayout lyOneSalePrice;

    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout;

    /**
     * Shows no items until the caller gives it a LayoutManager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    /**
     * A nested binding for an included layout, not a View: its views are reached through its own
     * fields, and getRoot() on it affects the whole block.
     */
    @NonNull
    public final TopRightFloatMoneyBinding topRightMoney;

    @NonNull
    public final android.widget.TextView tvLeftBtnTitle;

    @NonNull
    public final android.widget.TextView tvRightBtnTitle;

    @NonNull
    public final android.widget.TextView tvBuyPopup;

    @NonNull
    public final android.widget.TextView tvDeduct2;

    @NonNull
    public final android.widget.TextView tvCutPrice2;

    @NonNull
    public final android.widget.TextView tvCurrencyUnit2;

    @NonNull
    public final android.widget.TextView tvLinePrice2;

    @NonNull
    public final android.widget.TextView tvLinePrice1;

    @NonNull
    public final android.widget.TextView tvBoxPrice2;

    @NonNull
    public final android.widget.TextView tvDeduct1;

    @NonNull
    public final android.widget.TextView tvCutPrice1;

    @NonNull
    public final android.widget.TextView tvBoxPrice1;

    @NonNull
    public final android.widget.TextView tvCurrencyUnit1;

    @NonNull
    public final android.widget.TextView tvOpenMinority;

    @NonNull
    public final android.view.View viewBtnBac;

    @Bindable
    protected BlindBoxDetailViewModel mViewModel;

    /**
     * The 29 references must arrive in the order of the field list. Many share the TextView type,
     * so a swapped pair such as tvBoxPrice1 and tvBoxPrice2 would compile and silently cross the
     * two sets.
     */
    public ActivityBlindBoxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnBuyFive
        , android.view.View btnBuyOne
        , android.widget.ImageView btnBack
        , androidx.constraintlayout.widget.ConstraintLayout clLeftButton
        , androidx.constraintlayout.widget.ConstraintLayout clRightButton
        , android.widget.ImageView ivCurrencyIcon2
        , android.widget.ImageView ivCurrencyIcon1
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.LinearLayout llDiscountTip
        , android.widget.LinearLayout llTwoButtonPrice
        , android.widget.LinearLayout lyOneSalePrice
        , com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , TopRightFloatMoneyBinding topRightMoney
        , android.widget.TextView tvLeftBtnTitle
        , android.widget.TextView tvRightBtnTitle
        , android.widget.TextView tvBuyPopup
        , android.widget.TextView tvDeduct2
        , android.widget.TextView tvCutPrice2
        , android.widget.TextView tvCurrencyUnit2
        , android.widget.TextView tvLinePrice2
        , android.widget.TextView tvLinePrice1
        , android.widget.TextView tvBoxPrice2
        , android.widget.TextView tvDeduct1
        , android.widget.TextView tvCutPrice1
        , android.widget.TextView tvBoxPrice1
        , android.widget.TextView tvCurrencyUnit1
        , android.widget.TextView tvOpenMinority
        , android.view.View viewBtnBac
    ) {
        // _localFieldCount sizes the base class's table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyFive = btnBuyFive;
        this.btnBuyOne = btnBuyOne;
        this.btnBack = btnBack;
        this.clLeftButton = clLeftButton;
        this.clRightButton = clRightButton;
        this.ivCurrencyIcon2 = ivCurrencyIcon2;
        this.ivCurrencyIcon1 = ivCurrencyIcon1;
        this.clRoot = clRoot;
        this.llDiscountTip = llDiscountTip;
        this.llTwoButtonPrice = llTwoButtonPrice;
        this.lyOneSalePrice = lyOneSalePrice;
        this.refreshLayout = refreshLayout;
        this.rvGoods = rvGoods;
        this.topRightMoney = topRightMoney;
        this.tvLeftBtnTitle = tvLeftBtnTitle;
        this.tvRightBtnTitle = tvRightBtnTitle;
        this.tvBuyPopup = tvBuyPopup;
        this.tvDeduct2 = tvDeduct2;
        this.tvCutPrice2 = tvCutPrice2;
        this.tvCurrencyUnit2 = tvCurrencyUnit2;
        this.tvLinePrice2 = tvLinePrice2;
        this.tvLinePrice1 = tvLinePrice1;
        this.tvBoxPrice2 = tvBoxPrice2;
        this.tvDeduct1 = tvDeduct1;
        this.tvCutPrice1 = tvCutPrice1;
        this.tvBoxPrice1 = tvBoxPrice1;
        this.tvCurrencyUnit1 = tvCurrencyUnit1;
        this.tvOpenMinority = tvOpenMinority;
        this.viewBtnBac = viewBtnBac;
    }

    /**
     * getViewModel returns only what the subclass's implementation of this method leaves in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable BlindBoxDetailViewModel viewModel);

    @Nullable
    public BlindBoxDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes layout params from that parent
        // without being added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_blind_box_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityBlindBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityBlindBoxDetailBinding bind(@NonNull View view) {
        // If the view already has a binding, that binding is returned instead of a new one being
        // built.
        return DataBindingUtil.bind(view);
    }
}
