/*
 * Declares a typed handle to one screen's view tree. It holds one final field per view that code
 * needs to reach, one nested binding for an included title layout, and one bindable
 * BlindBoxDetailBean. The constructor gets every view already found by a subclass. It hands the
 * binding component, root view and observed-field count to ViewDataBinding, then stores each view.
 * Callers change the data only through setBlindBoxDetail, and the subclass decides which views are
 * refreshed and when.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean;
import com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView;
import com.zalrotia.mysterytiantianbox.view.GiftShowLayout;

/**
 * Abstract so that view lookup and refresh logic live in a subclass. The shown subclass,
 * ActivityOpenBindingImpl, fills each argument from one slot of the array that mapBindings
 * returns.
 */
public abstract class ActivityOpenBinding extends ViewDataBinding {
  @NonNull
  public final View _buyOne;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final TextView luckAgainText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView btnIxdebex;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView btnReplay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final BuffAnimaHorizontalSimpleBarColorView buffAnimaBar;

  @NonNull
  public final ConstraintLayout clBuffAnimaBar;

  @NonNull
  public final ConstraintLayout clReplay;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout flOpening;

  @NonNull
  public final GiftShowLayout glGain;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFw;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final LinearLayoutCompat llBuyerTip;

  @NonNull
  public final LinearLayout llTry;

  @NonNull
  public final ImageView lottieClick;

  @NonNull
  public final ImageView lottiePath;

  @NonNull
  public final LinearLayout toBoxOrder;

  /**
   * Not a view but the binding of an included layout. The subclass links it as a contained binding
   * and forwards invalidation, pending checks, the lifecycle owner and execution to it, so treat
   * it as owned by this binding.
   */
  @NonNull
  public final ViewLuckyTitleBinding blindLuckyTitleLayout;

  @NonNull
  public final TextView tvAgainBubble;

  @NonNull
  public final TextView deductText;

  @NonNull
  public final TextView cutPriceText;

  @NonNull
  public final TextView tvBuffText;

  @NonNull
  public final TextView tvBuyerTip;

  @NonNull
  public final TextView tvExchangeBubble;

  @NonNull
  public final TextView tvIxdebexBubble;

  @NonNull
  public final TextView tvOpenTips;

  @NonNull
  public final TextView tvRecycleBubble;

  @NonNull
  public final TextView tvReplayBubble;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final ConstraintLayout viewOpen;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView viewPleaseClick;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Current data for the screen, null until set. Write it through setBlindBoxDetail. In the
   * subclass a direct assignment only stores the reference, sets no dirty flag and requests no
   * rebind, so the views keep their old text.
   */
  @Bindable
  public BlindBoxDetailBean mBlindBoxDetail;

  /**
   * Argument order is the contract with subclasses. Many neighbouring parameters share a type,
   * such as several TextViews in a row, so a swapped argument still compiles and binds the wrong
   * view. The shown subclass passes 1 for _localFieldCount, which counts the nested title binding.
   */
  public ActivityOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View _buyOne, ImageView bgBottom, TextView luckAgainText, TextView extraText,
      ImageView btnIxdebex, TextView firstText, TextView secondText, ImageView btnReplay,
      ImageView btnShare, BuffAnimaHorizontalSimpleBarColorView buffAnimaBar,
      ConstraintLayout clBuffAnimaBar, ConstraintLayout clReplay, ConstraintLayout rootLayout,
      RelativeLayout flOpening, GiftShowLayout glGain, View guideView, ImageView ivArrowLeft,
      ImageView ivArrowRight, ImageView ivBack, ImageView ivFw, View lineLeft, View lineRight,
      LinearLayoutCompat llBuyerTip, LinearLayout llTry, ImageView lottieClick,
      ImageView lottiePath, LinearLayout toBoxOrder, ViewLuckyTitleBinding blindLuckyTitleLayout,
      TextView tvAgainBubble, TextView deductText, TextView cutPriceText, TextView tvBuffText,
      TextView tvBuyerTip, TextView tvExchangeBubble, TextView tvIxdebexBubble,
      TextView tvOpenTips, TextView tvRecycleBubble, TextView tvReplayBubble,
      TextView tvReplayNum, TextView boldText, ConstraintLayout viewOpen, ViewPager2 viewPager,
      ImageView viewPleaseClick, ConstraintLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is assigned once here, so which view it refers to is fixed for the
    // life of the binding.
    this._buyOne = _buyOne;
    this.bgBottom = bgBottom;
    this.luckAgainText = luckAgainText;
    this.extraText = extraText;
    this.btnIxdebex = btnIxdebex;
    this.firstText = firstText;
    this.secondText = secondText;
    this.btnReplay = btnReplay;
    this.btnShare = btnShare;
    this.buffAnimaBar = buffAnimaBar;
    this.clBuffAnimaBar = clBuffAnimaBar;
    this.clReplay = clReplay;
    this.rootLayout = rootLayout;
    this.flOpening = flOpening;
    this.glGain = glGain;
    this.guideView = guideView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBack = ivBack;
    this.ivFw = ivFw;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.llBuyerTip = llBuyerTip;
    this.llTry = llTry;
    this.lottieClick = lottieClick;
    this.lottiePath = lottiePath;
    this.toBoxOrder = toBoxOrder;
    this.blindLuckyTitleLayout = blindLuckyTitleLayout;
    this.tvAgainBubble = tvAgainBubble;
    this.deductText = deductText;
    this.cutPriceText = cutPriceText;
    this.tvBuffText = tvBuffText;
    this.tvBuyerTip = tvBuyerTip;
    this.tvExchangeBubble = tvExchangeBubble;
    this.tvIxdebexBubble = tvIxdebexBubble;
    this.tvOpenTips = tvOpenTips;
    this.tvRecycleBubble = tvRecycleBubble;
    this.tvReplayBubble = tvReplayBubble;
    this.tvReplayNum = tvReplayNum;
    this.boldText = boldText;
    this.viewOpen = viewOpen;
    this.viewPager = viewPager;
    this.viewPleaseClick = viewPleaseClick;
    this.titleContainer = titleContainer;
  }

  /**
   * Contract for changing the data, and null is accepted. The shown subclass stores the bean, sets
   * flag 0x2, notifies property id 5 and requests a rebind. The views therefore update on the next
   * executeBindings pass, not inside this call.
   */
  public abstract void setBlindBoxDetail(@Nullable BlindBoxDetailBean blindBoxDetail);
}
