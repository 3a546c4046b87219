/*
 * Holds typed, final references to the views of the cash-pay order layout, so screen code can
 * reach them without findViewById. The abstract class only stores what its constructor is handed.
 * A generated implementation finds each view in the inflated tree and passes them in positional
 * order. The static inflate overloads and bind go through DataBindingUtil, which creates or looks
 * up that implementation for the activity_cashpay_order_detail layout and returns it as this type.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * The cash-pay order page: the box and its price, energy-stone deduction, coupon and its
 * countdown, pay types, and two bottom bars, one to buy (clPayBottom) and one for an unpaid order
 * (clUnpaidBottom) with its own countdown (countDownText) and pay button (payButton).
 */
public abstract class ActivityCashpayOrderDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor. The NonNull annotations
     * declare that the layout supplies every one of these views, so screen code uses them without
     * null checks.
     */
    @NonNull
    public final android.widget.FrameLayout btnPay;

    @NonNull
    public final android.widget.TextView tvCancelOrder;

    /**
     * payButton and tvPay share the custom MediumBoldTextView type, so swapping their constructor
     * arguments still compiles; keep their order in step with the caller.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MediumBoldTextView payButton;

    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvPay;

    @NonNull
    public final android.widget.CheckBox cbAgreement;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPayBottom;

    /**
     * Despite the cl prefix it shares with the ConstraintLayout fields, this view and clGoods are
     * LinearLayoutCompat. Casting either one to ConstraintLayout would fail at run time.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clCountDownTimerTips;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat clGoods;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUnpaidBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStone;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    /**
     * Like btnPay and flCountdownTips, this is a FrameLayout, so its children stack on top of each
     * other instead of being placed by constraints.
     */
    @NonNull
    public final android.widget.FrameLayout clExpired;

    @NonNull
    public final android.widget.FrameLayout flCountdownTips;

    @NonNull
    public final android.widget.ImageView ivPayTypeSelected;

    @NonNull
    public final android.widget.ImageView ivCoupon;

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.ImageView ivEntryChat;

    @NonNull
    public final android.widget.ImageView ivYhq;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llCouponCountdown;

    /**
     * This is a LinearLayout, not a TextView, despite its prefix, so it offers container methods
     * only and has no setText.
     */
    @NonNull
    public final android.widget.LinearLayout tvNoPayType;

    /**
     * Uses the app's ScrollTextView type, so that view's own methods can be called on this field
     * without a cast.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.ScrollTextView tvPayTop;

    @NonNull
    public final android.widget.LinearLayout llPayTop;

    /**
     * Shows no rows until the screen gives it a LayoutManager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPayType;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView tvOrderText;

    @NonNull
    public final android.widget.TextView tvReading;

    @NonNull
    public final android.widget.TextView tvCouponAmount;

    @NonNull
    public final android.widget.TextView tvPayDiscount;

    @NonNull
    public final android.widget.TextView tvPayTotal;

    @NonNull
    public final android.widget.TextView tvPayDeadline;

    @NonNull
    public final android.widget.TextView tvPayTip1;

    @NonNull
    public final android.widget.TextView tvCouponDays;

    @NonNull
    public final android.widget.TextView tvLinePrice;

    @NonNull
    public final android.widget.TextView tvDiscountLabel;

    @NonNull
    public final android.widget.TextView tvProbability;

    @NonNull
    public final android.widget.TextView tvEntryChat;

    @NonNull
    public final android.widget.TextView tvPayRate;

    @NonNull
    public final android.widget.TextView tvPayDesc;

    @NonNull
    public final android.widget.TextView tvCouponHours;

    @NonNull
    public final android.widget.TextView tvCouponMinutes;

    @NonNull
    public final android.widget.TextView tvOrderPrice;

    @NonNull
    public final android.widget.TextView tvCouponSeconds;

    @NonNull
    public final android.widget.TextView tvOrderTotal;

    @NonNull
    public final android.widget.TextView tvDiscountAmount;

    @NonNull
    public final android.widget.TextView tvStoneDeduct;

    @NonNull
    public final android.widget.TextView tvPriceDetail;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    /**
     * countDownText and tvCountdown are distinct TextViews. Because both have the same type,
     * swapping their constructor arguments would compile and show each countdown in the other's
     * place.
     */
    @NonNull
    public final android.widget.TextView countDownText;

    @NonNull
    public final android.widget.TextView tvCountdown;

    @NonNull
    public final android.widget.TextView tvOrderId;

    /**
     * The generated implementation calls this with views it has already looked up. Arguments are
     * matched by position only, and long runs of neighbouring parameters share a type, such as the
     * TextViews at the end. Any reorder here must be mirrored in the caller, or views are swapped
     * silently.
     */
    public ActivityCashpayOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout btnPay
        , android.widget.TextView tvCancelOrder
        , com.zalrotia.mysterytiantianbox.view.MediumBoldTextView payButton
        , com.zalrotia.mysterytiantianbox.view.MediumBoldTextView tvPay
        , android.widget.CheckBox cbAgreement
        , androidx.constraintlayout.widget.ConstraintLayout clPayBottom
        , androidx.appcompat.widget.LinearLayoutCompat clCountDownTimerTips
        , androidx.constraintlayout.widget.ConstraintLayout clCoupon
        , androidx.appcompat.widget.LinearLayoutCompat clGoods
        , androidx.constraintlayout.widget.ConstraintLayout clUnpaidBottom
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clStone
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , android.widget.FrameLayout clExpired
        , android.widget.FrameLayout flCountdownTips
        , android.widget.ImageView ivPayTypeSelected
        , android.widget.ImageView ivCoupon
        , android.widget.ImageView ivGoods
        , android.widget.ImageView ivEntryChat
        , android.widget.ImageView ivYhq
        , androidx.appcompat.widget.LinearLayoutCompat llCouponCountdown
        , android.widget.LinearLayout tvNoPayType
        , com.zalrotia.mysterytiantianbox.view.ScrollTextView tvPayTop
        , android.widget.LinearLayout llPayTop
        , androidx.recyclerview.widget.RecyclerView rvPayType
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvOrderText
        , android.widget.TextView tvReading
        , android.widget.TextView tvCouponAmount
        , android.widget.TextView tvPayDiscount
        , android.widget.TextView tvPayTotal
        , android.widget.TextView tvPayDeadline
        , android.widget.TextView tvPayTip1
        , android.widget.TextView tvCouponDays
        , android.widget.TextView tvLinePrice
        , android.widget.TextView tvDiscountLabel
        , android.widget.TextView tvProbability
        , android.widget.TextView tvEntryChat
        , android.widget.TextView tvPayRate
        , android.widget.TextView tvPayDesc
        , android.widget.TextView tvCouponHours
        , android.widget.TextView tvCouponMinutes
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvCouponSeconds
        , android.widget.TextView tvOrderTotal
        , android.widget.TextView tvDiscountAmount
        , android.widget.TextView tvStoneDeduct
        , android.widget.TextView tvPriceDetail
        , android.widget.TextView tvTips
        , android.widget.TextView tvGoodsName
        , android.widget.TextView countDownText
        , android.widget.TextView tvCountdown
        , android.widget.TextView tvOrderId
    ) {
        // Java requires super to come first. It records the binding component, the root view and
        // how many observable fields the implementation tracks, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.tvCancelOrder = tvCancelOrder;
        this.payButton = payButton;
        this.tvPay = tvPay;
        this.cbAgreement = cbAgreement;
        this.clPayBottom = clPayBottom;
        this.clCountDownTimerTips = clCountDownTimerTips;
        this.clCoupon = clCoupon;
        this.clGoods = clGoods;
        this.clUnpaidBottom = clUnpaidBottom;
        this.clRoot = clRoot;
        this.clStone = clStone;
        this.clTop = clTop;
        this.clExpired = clExpired;
        this.flCountdownTips = flCountdownTips;
        this.ivPayTypeSelected = ivPayTypeSelected;
        this.ivCoupon = ivCoupon;
        this.ivGoods = ivGoods;
        this.ivEntryChat = ivEntryChat;
        this.ivYhq = ivYhq;
        this.llCouponCountdown = llCouponCountdown;
        this.tvNoPayType = tvNoPayType;
        this.tvPayTop = tvPayTop;
        this.llPayTop = llPayTop;
        this.rvPayType = rvPayType;
        this.scrollView = scrollView;
        this.tvOrderText = tvOrderText;
        this.tvReading = tvReading;
        this.tvCouponAmount = tvCouponAmount;
        this.tvPayDiscount = tvPayDiscount;
        this.tvPayTotal = tvPayTotal;
        this.tvPayDeadline = tvPayDeadline;
        this.tvPayTip1 = tvPayTip1;
        this.tvCouponDays = tvCouponDays;
        this.tvLinePrice = tvLinePrice;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvProbability = tvProbability;
        this.tvEntryChat = tvEntryChat;
        this.tvPayRate = tvPayRate;
        this.tvPayDesc = tvPayDesc;
        this.tvCouponHours = tvCouponHours;
        this.tvCouponMinutes = tvCouponMinutes;
        this.tvOrderPrice = tvOrderPrice;
        this.tvCouponSeconds = tvCouponSeconds;
        this.tvOrderTotal = tvOrderTotal;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvStoneDeduct = tvStoneDeduct;
        this.tvPriceDetail = tvPriceDetail;
        this.tvTips = tvTips;
        this.tvGoodsName = tvGoodsName;
        this.countDownText = countDownText;
        this.tvCountdown = tvCountdown;
        this.tvOrderId = tvOrderId;
    }

    @NonNull
    public static ActivityCashpayOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout by its resource id and returns the generated
        // implementation for it. With attachToRoot true the new view is added to root; otherwise
        // root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cashpay_order_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityCashpayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so layout_ attributes on the layout's root element
        // have nothing to resolve against. The caller must add the returned root view itself, for
        // example through setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityCashpayOrderDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout. The result is declared Nullable, so
        // callers must handle null instead of assuming a binding.
        return DataBindingUtil.bind(view);
    }
}
