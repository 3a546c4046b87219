/*
 * Abstract binding for dialog_rank that exposes 36 views as final fields plus one @Bindable
 * BlindBoxDetailBean. The constructor assigns every view once, in parameter order. bean is only
 * read here, through getBean, and setBean is left to a subclass. Callers get a concrete instance
 * from the static inflate overloads or bind, which go through DataBindingUtil with
 * R.layout.dialog_rank.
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
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean;

public abstract class DialogRankBinding extends ViewDataBinding {

    /**
     * btnBuyFive and btnBuyOne are typed as plain View, so code that needs methods of a View
     * subclass on them must cast.
     */
    @NonNull
    public final android.view.View btnBuyFive;

    @NonNull
    public final android.view.View btnBuyOne;

    /**
     * A LinearLayoutCompat, unlike the platform LinearLayout used for layoutBuyThree and
     * layoutBuyFour.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bottom;

    /**
     * layoutBuyOne and layoutBuyTwo are ConstraintLayouts while layoutBuyThree and layoutBuyFour
     * are LinearLayouts. Code that handles all four alike can use only ViewGroup methods.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBuyOne;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBuyTwo;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.ImageView ivCoin;

    @NonNull
    public final android.widget.ImageView ivCoinSmall;

    @NonNull
    public final android.widget.LinearLayout layoutBuyThree;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llBuyButton;

    /**
     * Typed as a LinearLayout, and actionButton below is a TextView. Neither is a button widget,
     * whatever the names suggest.
     */
    @NonNull
    public final android.widget.LinearLayout ruleButton;

    @NonNull
    public final android.widget.LinearLayout layoutBuyFour;

    @NonNull
    public final android.widget.LinearLayout lyOneSalePrice;

    @NonNull
    public final android.widget.TextView prophetWeekHeader;

    @NonNull
    public final android.widget.TextView prophetWeekTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout rlHead;

    /**
     * titleView and, further down, vShadow are plain View fields, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View titleView;

    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.TextView tvLeftBtn;

    @NonNull
    public final android.widget.TextView tvRightBtn;

    @NonNull
    public final android.widget.TextView tvLineBoxPrice1;

    @NonNull
    public final android.widget.TextView tvLineBoxPrice2;

    @NonNull
    public final android.widget.TextView tvShowBoxPrice1;

    /**
     * rankPlaceholder sits between tvShowBoxPrice1 and tvShowBoxPrice2 in both the field list and
     * the constructor. All three are TextViews, so the argument order alone decides which view
     * each field gets.
     */
    @NonNull
    public final android.widget.TextView rankPlaceholder;

    @NonNull
    public final android.widget.TextView tvShowBoxPrice2;

    @NonNull
    public final android.widget.TextView nickname;

    @NonNull
    public final android.widget.TextView rankNumber;

    @NonNull
    public final android.widget.TextView profit;

    @NonNull
    public final android.widget.TextView tvTitleBold;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTag;

    @NonNull
    public final android.widget.TextView holdTime;

    @NonNull
    public final android.view.View vShadow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llPrice;

    @Bindable
    protected BlindBoxDetailBean bean;

    /**
     * Public, but since the class is abstract it runs only from a subclass constructor. It takes
     * 36 views: 17 TextViews, 4 ImageViews, 4 plain Views, 4 ConstraintLayouts, 4 LinearLayouts
     * and one each of LinearLayoutCompat, RecyclerView and RelativeLayout. Arguments of the same
     * type can be swapped without a compile error, so the order must match the field list exactly.
     */
    public DialogRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View btnBuyFive
        , android.view.View btnBuyOne
        , androidx.appcompat.widget.LinearLayoutCompat bottom
        , androidx.constraintlayout.widget.ConstraintLayout layoutBuyOne
        , androidx.constraintlayout.widget.ConstraintLayout layoutBuyTwo
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView closeButton
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivCoinSmall
        , android.widget.LinearLayout layoutBuyThree
        , androidx.constraintlayout.widget.ConstraintLayout llBuyButton
        , android.widget.LinearLayout ruleButton
        , android.widget.LinearLayout layoutBuyFour
        , android.widget.LinearLayout lyOneSalePrice
        , android.widget.TextView prophetWeekHeader
        , android.widget.TextView prophetWeekTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlHead
        , android.view.View titleView
        , android.widget.TextView actionButton
        , android.widget.TextView tvLeftBtn
        , android.widget.TextView tvRightBtn
        , android.widget.TextView tvLineBoxPrice1
        , android.widget.TextView tvLineBoxPrice2
        , android.widget.TextView tvShowBoxPrice1
        , android.widget.TextView rankPlaceholder
        , android.widget.TextView tvShowBoxPrice2
        , android.widget.TextView nickname
        , android.widget.TextView rankNumber
        , android.widget.TextView profit
        , android.widget.TextView tvTitleBold
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTag
        , android.widget.TextView holdTime
        , android.view.View vShadow
        , androidx.constraintlayout.widget.ConstraintLayout llPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyFive = btnBuyFive;
        this.btnBuyOne = btnBuyOne;
        this.bottom = bottom;
        this.layoutBuyOne = layoutBuyOne;
        this.layoutBuyTwo = layoutBuyTwo;
        this.ivAvatar = ivAvatar;
        this.closeButton = closeButton;
        this.ivCoin = ivCoin;
        this.ivCoinSmall = ivCoinSmall;
        this.layoutBuyThree = layoutBuyThree;
        this.llBuyButton = llBuyButton;
        this.ruleButton = ruleButton;
        this.layoutBuyFour = layoutBuyFour;
        this.lyOneSalePrice = lyOneSalePrice;
        this.prophetWeekHeader = prophetWeekHeader;
        this.prophetWeekTitle = prophetWeekTitle;
        this.recyclerView = recyclerView;
        this.rlHead = rlHead;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvLineBoxPrice1 = tvLineBoxPrice1;
        this.tvLineBoxPrice2 = tvLineBoxPrice2;
        this.tvShowBoxPrice1 = tvShowBoxPrice1;
        this.rankPlaceholder = rankPlaceholder;
        this.tvShowBoxPrice2 = tvShowBoxPrice2;
        this.nickname = nickname;
        this.rankNumber = rankNumber;
        this.profit = profit;
        this.tvTitleBold = tvTitleBold;
        this.tvTitle = tvTitle;
        this.tvTag = tvTag;
        this.holdTime = holdTime;
        this.vShadow = vShadow;
        this.llPrice = llPrice;
    }

    /**
     * Has no body here. getBean returns the value only if the implementation assigns the protected
     * bean field.
     */
    public abstract void setBean(@Nullable BlindBoxDetailBean bean);

    @Nullable
    public BlindBoxDetailBean getBean() {
        // Null until something assigns bean, because the constructor never sets it.
        return bean;
    }

    @NonNull
    public static DialogRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_rank, root, attachToRoot);
    }

    @NonNull
    public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root view to its window or parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogRankBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise builds one.
        // It is marked @Nullable, so check the result.
        return DataBindingUtil.bind(view);
    }
}
