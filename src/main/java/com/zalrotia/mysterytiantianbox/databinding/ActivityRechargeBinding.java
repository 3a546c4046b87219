/*
 * Declares the view references of a recharge screen layout as final fields, each assigned once by
 * the constructor from views that its subclass looks up. It has no bound variables of its own;
 * ActivityRechargeBindingImpl supplies the views and applies the text styling.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView;
import com.zalrotia.mysterytiantianbox.view.ExpandTextView;
import com.zalrotia.mysterytiantianbox.view.ScrollTextView;

/**
 * Every field is final and marked non-null, so a subclass must pass a view for each constructor
 * parameter; the fields cannot be reassigned later.
 */
public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView chargeHand;

  @NonNull
  public final ConstraintLayout chargeSelect;

  @NonNull
  public final TextView chargeSellingPrice;

  @NonNull
  public final ConstraintLayout clCharge;

  @NonNull
  public final ConstraintLayout clChargeSelect;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ConstraintLayout clNeed;

  @NonNull
  public final ConstraintLayout clNeedMoney;

  @NonNull
  public final HorizontalScrollView hsRecharge;

  @NonNull
  public final ImageView ivNeedMoney;

  @NonNull
  public final ImageView ivSellingPriceReal;

  @NonNull
  public final LinearLayout llEmptyPay;

  /**
   * Despite its prefix, this field holds a ScrollTextView, not a LinearLayout.
   */
  @NonNull
  public final ScrollTextView llNotice;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final TextView myTitle3;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final RecyclerView rvPayType;

  /**
   * Typed as NormalScrollView, so callers can use that class's own members without a cast.
   */
  @NonNull
  public final NormalScrollView scrollView;

  @NonNull
  public final TextView sellingPriceReal;

  @NonNull
  public final TextView tvNumberThree;

  @NonNull
  public final TextView tips;

  /**
   * Holds an ExpandTextView, a TextView subtype from the same app.
   */
  @NonNull
  public final ExpandTextView tv;

  @NonNull
  public final TextView tvChargeHint;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvGaiLv;

  @NonNull
  public final TextView tvNumberOne;

  @NonNull
  public final TextView tvNumberTwo;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPurchaseRatioPrompt;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Arguments are matched by position; many parameters share the TextView or ConstraintLayout
   * type, so a subclass that passes views in the wrong order still compiles but fills the wrong
   * fields.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView tvTitle, CheckBox cbAgree, TextView chargeHand,
      ConstraintLayout chargeSelect, TextView chargeSellingPrice, ConstraintLayout clCharge,
      ConstraintLayout clChargeSelect, ConstraintLayout clMoney, ConstraintLayout clNeed,
      ConstraintLayout clNeedMoney, HorizontalScrollView hsRecharge, ImageView ivNeedMoney,
      ImageView ivSellingPriceReal, LinearLayout llEmptyPay, ScrollTextView llNotice,
      LinearLayout llTopTips, TextView myTitle3, RecyclerView rvCharge, RecyclerView rvPayType,
      NormalScrollView scrollView, TextView sellingPriceReal, TextView tvNumberThree, TextView tips,
      ExpandTextView tv, TextView tvChargeHint, TextView tvChargeTitle, TextView tvGaiLv,
      TextView tvNumberOne, TextView tvNumberTwo, TextView tvPayTip, TextView tvPurchaseRatioPrompt,
      TextView tvRecord, TextView tvTime, TextView tvTips, TextView tvRechargeAmount, View viewTop) {
    // _localFieldCount sizes the observer slots of ViewDataBinding; ActivityRechargeBindingImpl
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.cbAgree = cbAgree;
    this.chargeHand = chargeHand;
    this.chargeSelect = chargeSelect;
    this.chargeSellingPrice = chargeSellingPrice;
    this.clCharge = clCharge;
    this.clChargeSelect = clChargeSelect;
    this.clMoney = clMoney;
    this.clNeed = clNeed;
    this.clNeedMoney = clNeedMoney;
    this.hsRecharge = hsRecharge;
    this.ivNeedMoney = ivNeedMoney;
    this.ivSellingPriceReal = ivSellingPriceReal;
    this.llEmptyPay = llEmptyPay;
    this.llNotice = llNotice;
    this.llTopTips = llTopTips;
    this.myTitle3 = myTitle3;
    this.rvCharge = rvCharge;
    this.rvPayType = rvPayType;
    this.scrollView = scrollView;
    this.sellingPriceReal = sellingPriceReal;
    this.tvNumberThree = tvNumberThree;
    this.tips = tips;
    this.tv = tv;
    this.tvChargeHint = tvChargeHint;
    this.tvChargeTitle = tvChargeTitle;
    this.tvGaiLv = tvGaiLv;
    this.tvNumberOne = tvNumberOne;
    this.tvNumberTwo = tvNumberTwo;
    this.tvPayTip = tvPayTip;
    this.tvPurchaseRatioPrompt = tvPurchaseRatioPrompt;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvRechargeAmount = tvRechargeAmount;
    this.viewTop = viewTop;
  }
}
