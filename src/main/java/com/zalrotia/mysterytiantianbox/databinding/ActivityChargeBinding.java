/*
 * Holds final references to the charge screen's views and a bindable ChargeViewModel for a
 * concrete binding subclass to fill in. The subclass passes every view to the constructor, which
 * stores each one unchanged after ViewDataBinding is set up with the local observable count. Code
 * outside then reaches the views through these public fields, and the view model is read and
 * written through mViewModel.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.ui.pay.ChargeViewModel;
import com.zalrotia.mysterytiantianbox.view.ExpandTextView;
import com.zalrotia.mysterytiantianbox.view.ScrollTextView;

public abstract class ActivityChargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final LinearLayoutCompat llPayTypes;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayoutCompat llChannels;
    /**
     * The notice text uses the project's ScrollTextView rather than a plain TextView, so callers
     * get that subtype directly without a cast.
     */
    @NonNull
    public final ScrollTextView tvScrollNotice;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ConstraintLayout clPayInfo;
    @NonNull
    public final TextView tvCoupon;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final RecyclerView rvPayType;
    @NonNull
    public final RecyclerView rvAmountOptions;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvRechargeTip;
    /**
     * The description uses the project's ExpandTextView, exposed with its own type for the same
     * reason.
     */
    @NonNull
    public final ExpandTextView etDescription;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPrice4;
    @NonNull
    public final TextView tvPrice5;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvPayHint;
    @NonNull
    public final TextView tvPayTag;

    @Bindable
    public ChargeViewModel mViewModel;

    /**
     * Many parameters share a type, so passing two TextViews in swapped order still compiles but
     * binds the wrong views. The subclass call must follow this exact order, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, CheckBox cbAgree, LinearLayoutCompat llPayTypes, TextView tvAmount, ConstraintLayout clHeader, TextView tvHint, LinearLayout llNotice, LinearLayoutCompat llChannels, ScrollTextView tvScrollNotice, LinearLayout llBottom, ConstraintLayout clPayInfo, TextView tvCoupon, TextView tvDiscount, RecyclerView rvPayType, RecyclerView rvAmountOptions, NestedScrollView scrollContainer, TextView tvTip, TextView tvBalance, TextView tvRechargeTip, ExpandTextView etDescription, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvPrice4, TextView tvPrice5, TextView tvSubmit, TextView tvAgreement, TextView tvProtocol, TextView tvPayHint, TextView tvPayTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.cbAgree = cbAgree;
        this.llPayTypes = llPayTypes;
        this.tvAmount = tvAmount;
        this.clHeader = clHeader;
        this.tvHint = tvHint;
        this.llNotice = llNotice;
        this.llChannels = llChannels;
        this.tvScrollNotice = tvScrollNotice;
        this.llBottom = llBottom;
        this.clPayInfo = clPayInfo;
        this.tvCoupon = tvCoupon;
        this.tvDiscount = tvDiscount;
        this.rvPayType = rvPayType;
        this.rvAmountOptions = rvAmountOptions;
        this.scrollContainer = scrollContainer;
        this.tvTip = tvTip;
        this.tvBalance = tvBalance;
        this.tvRechargeTip = tvRechargeTip;
        this.etDescription = etDescription;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvSubmit = tvSubmit;
        this.tvAgreement = tvAgreement;
        this.tvProtocol = tvProtocol;
        this.tvPayHint = tvPayHint;
        this.tvPayTag = tvPayTag;
    }
}
