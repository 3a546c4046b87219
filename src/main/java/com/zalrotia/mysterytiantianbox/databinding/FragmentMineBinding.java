/*
 * Abstract binding for the fragment_mine layout. It exposes thirty-seven views as final fields
 * plus a bindable MineViewModel kept in mViewModel. The constructor stores each view once, in the
 * order the subclass passes them, and the subclass implements setViewModel. The static factories
 * hand the layout id to DataBindingUtil, and getViewModel reads back whatever was last stored.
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

/**
 * Views of the mine page and its MineViewModel. The order entries llOrderStatusFirst to
 * llOrderStatusFourth are wait-pay, wait-send, wait-receive and completed.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The image fields here are plain ImageViews and this class sets no drawables, so any image
     * comes from the layout or from code that uses the binding.
     */
    @NonNull
    public final android.widget.ImageView imgDfh;

    @NonNull
    public final android.widget.ImageView imgDfk;

    @NonNull
    public final android.widget.ImageView imgDsh;

    @NonNull
    public final android.widget.ImageView ivSetting;

    @NonNull
    public final android.widget.ImageView imgSh;

    @NonNull
    public final android.widget.ImageView imgYwc;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivIntegralTotal;

    @NonNull
    public final android.widget.ImageView ivStone;

    /**
     * Typed as ConstraintLayout, not as a list; the list itself is rvToolsGrid.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llToolsGrid;

    /**
     * Typed as plain View, like lineDeliverFunction and mineRedNotice, so only generic View calls
     * such as setVisibility apply without a cast.
     */
    @NonNull
    public final android.view.View lineDeliver;

    @NonNull
    public final android.view.View lineDeliverFunction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAfterSale;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llIntegral;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderAll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llEnergyStone;

    /**
     * Declared, and passed to the constructor, before llOrderStatusFirst; the class comment orders
     * the entries by meaning, not by this field order.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderStatusSecond;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderStatusFirst;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderStatusThird;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOrderStatusFourth;

    /**
     * This class sets no adapter or layout manager; the code using the binding must set both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvToolsGrid;

    @NonNull
    public final android.view.View mineRedNotice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mineSetting;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvEnergyAmount;

    @NonNull
    public final android.widget.TextView tvIntegralTotal;

    @NonNull
    public final android.widget.TextView tvFunctionTitle;

    @NonNull
    public final android.widget.TextView tvOrderTitle;

    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * A project view type, so its scrolling behaviour lives in that class, not here.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.AutoVerticalScrollTextView tvRollingNotice;

    /**
     * The count labels get no text from this class, so they show the layout's text until other
     * code writes them.
     */
    @NonNull
    public final android.widget.TextView tvWaitSendCount;

    @NonNull
    public final android.widget.TextView tvWaitPayCount;

    @NonNull
    public final android.widget.TextView tvWaitReceiveCount;

    @NonNull
    public final android.widget.TextView tvOrderSh;

    @NonNull
    public final android.widget.TextView tvOrderYwc;

    @NonNull
    public final android.widget.TextView tvOrderAllMore;

    @Bindable
    protected com.zalrotia.mysterytiantianbox.ui.mine.MineViewModel mViewModel;


    /**
     * The parameter order must match the subclass call view for view. llOrderStatusSecond comes
     * before llOrderStatusFirst, so swapping two arguments of the same type would compile yet wire
     * the wrong entry.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imgDfh
        , android.widget.ImageView imgDfk
        , android.widget.ImageView imgDsh
        , android.widget.ImageView ivSetting
        , android.widget.ImageView imgSh
        , android.widget.ImageView imgYwc
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivIntegralTotal
        , android.widget.ImageView ivStone
        , androidx.constraintlayout.widget.ConstraintLayout llToolsGrid
        , android.view.View lineDeliver
        , android.view.View lineDeliverFunction
        , androidx.constraintlayout.widget.ConstraintLayout layoutAfterSale
        , androidx.constraintlayout.widget.ConstraintLayout llIntegral
        , androidx.constraintlayout.widget.ConstraintLayout llOrderAll
        , androidx.constraintlayout.widget.ConstraintLayout llEnergyStone
        , androidx.constraintlayout.widget.ConstraintLayout llOrderStatusSecond
        , androidx.constraintlayout.widget.ConstraintLayout llOrderStatusFirst
        , androidx.constraintlayout.widget.ConstraintLayout llOrderStatusThird
        , androidx.constraintlayout.widget.ConstraintLayout llOrderStatusFourth
        , androidx.recyclerview.widget.RecyclerView rvToolsGrid
        , android.view.View mineRedNotice
        , androidx.constraintlayout.widget.ConstraintLayout mineSetting
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView tvEnergyAmount
        , android.widget.TextView tvIntegralTotal
        , android.widget.TextView tvFunctionTitle
        , android.widget.TextView tvOrderTitle
        , android.widget.TextView tvNickname
        , com.zalrotia.mysterytiantianbox.view.AutoVerticalScrollTextView tvRollingNotice
        , android.widget.TextView tvWaitSendCount
        , android.widget.TextView tvWaitPayCount
        , android.widget.TextView tvWaitReceiveCount
        , android.widget.TextView tvOrderSh
        , android.widget.TextView tvOrderYwc
        , android.widget.TextView tvOrderAllMore
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgDfh = imgDfh;
        this.imgDfk = imgDfk;
        this.imgDsh = imgDsh;
        this.ivSetting = ivSetting;
        this.imgSh = imgSh;
        this.imgYwc = imgYwc;
        this.ivAvatar = ivAvatar;
        this.ivIntegralTotal = ivIntegralTotal;
        this.ivStone = ivStone;
        this.llToolsGrid = llToolsGrid;
        this.lineDeliver = lineDeliver;
        this.lineDeliverFunction = lineDeliverFunction;
        this.layoutAfterSale = layoutAfterSale;
        this.llIntegral = llIntegral;
        this.llOrderAll = llOrderAll;
        this.llEnergyStone = llEnergyStone;
        this.llOrderStatusSecond = llOrderStatusSecond;
        this.llOrderStatusFirst = llOrderStatusFirst;
        this.llOrderStatusThird = llOrderStatusThird;
        this.llOrderStatusFourth = llOrderStatusFourth;
        this.rvToolsGrid = rvToolsGrid;
        this.mineRedNotice = mineRedNotice;
        this.mineSetting = mineSetting;
        this.scrollView = scrollView;
        this.tvEnergyAmount = tvEnergyAmount;
        this.tvIntegralTotal = tvIntegralTotal;
        this.tvFunctionTitle = tvFunctionTitle;
        this.tvOrderTitle = tvOrderTitle;
        this.tvNickname = tvNickname;
        this.tvRollingNotice = tvRollingNotice;
        this.tvWaitSendCount = tvWaitSendCount;
        this.tvWaitPayCount = tvWaitPayCount;
        this.tvWaitReceiveCount = tvWaitReceiveCount;
        this.tvOrderSh = tvOrderSh;
        this.tvOrderYwc = tvOrderYwc;
        this.tvOrderAllMore = tvOrderAllMore;
    }

    /**
     * Left to the subclass; getViewModel only sees a model that this implementation stores in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable com.zalrotia.mysterytiantianbox.ui.mine.MineViewModel viewModel);

    @Nullable
    public com.zalrotia.mysterytiantianbox.ui.mine.MineViewModel getViewModel() {
        // Null until the subclass stores a model.
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil with R.layout.fragment_mine, so the result is whatever
        // binding DataBindingUtil makes for that layout, typed as this class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentMineBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
