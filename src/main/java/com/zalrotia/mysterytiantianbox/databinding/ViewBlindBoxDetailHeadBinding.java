/*
 * Abstract binding type for the view_blind_box_detail_head layout that exposes seventeen view
 * references. These include images, text views, two LinearLayouts, a FrameLayout and a plain View,
 * plus a BarrageView from the imported barrage library and a custom bar view from this app's view
 * package. Its subclass hands the views to the constructor, which stores each in a final field.
 * The static helpers inflate the layout or bind an existing view through DataBindingUtil.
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

public abstract class ViewBlindBoxDetailHeadBinding extends ViewDataBinding {

    /**
     * Typed as a plain ImageView, so only ImageView methods are available through this field.
     */
    @NonNull
    public final android.widget.ImageView lottieView;

    @NonNull
    public final android.widget.FrameLayout layoutIxdebexHeader;

    @NonNull
    public final android.widget.ImageView ivIxdebexHeaderBg;

    @NonNull
    public final android.widget.ImageView ivIxdebexHeaderUser;

    @NonNull
    public final android.widget.ImageView ivIxdebexHeader;

    @NonNull
    public final android.widget.TextView tvIxdebexName;

    @NonNull
    public final android.widget.TextView tvIxdebexContent;

    /**
     * Declared as a LinearLayout, not an image view, so code using it may only rely on
     * LinearLayout behavior.
     */
    @NonNull
    public final android.widget.LinearLayout ivIxdebexAction;

    @NonNull
    public final android.widget.ImageView ivIxdebexSmallIcon;

    @NonNull
    public final android.widget.TextView tvIxdebexStatus;

    /**
     * Held as a bare View, so click handling and visibility are the operations it supports without
     * a cast.
     */
    @NonNull
    public final android.view.View btnIxdebexAction;

    /**
     * A BarrageView from the com.orient.tea.barragephoto library, the one field here whose type
     * comes from outside the platform and this app.
     */
    @NonNull
    public final com.orient.tea.barragephoto.ui.BarrageView rvBulletChat;

    /**
     * Custom view class from this app's view package, held with its concrete type so its own
     * methods can be called directly.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView buffAnimaBar;

    @NonNull
    public final android.widget.TextView tvBuffText;

    @NonNull
    public final android.widget.LinearLayout lyCoupon;

    @NonNull
    public final android.widget.TextView tvCouponDesc;

    @NonNull
    public final android.widget.TextView tvCouponPrice;

    /**
     * Each argument is stored as is in the field of the same name, so the subclass must pass the
     * views in exactly this parameter order.
     */
    public ViewBlindBoxDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lottieView
        , android.widget.FrameLayout layoutIxdebexHeader
        , android.widget.ImageView ivIxdebexHeaderBg
        , android.widget.ImageView ivIxdebexHeaderUser
        , android.widget.ImageView ivIxdebexHeader
        , android.widget.TextView tvIxdebexName
        , android.widget.TextView tvIxdebexContent
        , android.widget.LinearLayout ivIxdebexAction
        , android.widget.ImageView ivIxdebexSmallIcon
        , android.widget.TextView tvIxdebexStatus
        , android.view.View btnIxdebexAction
        , com.orient.tea.barragephoto.ui.BarrageView rvBulletChat
        , com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView buffAnimaBar
        , android.widget.TextView tvBuffText
        , android.widget.LinearLayout lyCoupon
        , android.widget.TextView tvCouponDesc
        , android.widget.TextView tvCouponPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.layoutIxdebexHeader = layoutIxdebexHeader;
        this.ivIxdebexHeaderBg = ivIxdebexHeaderBg;
        this.ivIxdebexHeaderUser = ivIxdebexHeaderUser;
        this.ivIxdebexHeader = ivIxdebexHeader;
        this.tvIxdebexName = tvIxdebexName;
        this.tvIxdebexContent = tvIxdebexContent;
        this.ivIxdebexAction = ivIxdebexAction;
        this.ivIxdebexSmallIcon = ivIxdebexSmallIcon;
        this.tvIxdebexStatus = tvIxdebexStatus;
        this.btnIxdebexAction = btnIxdebexAction;
        this.rvBulletChat = rvBulletChat;
        this.buffAnimaBar = buffAnimaBar;
        this.tvBuffText = tvBuffText;
        this.lyCoupon = lyCoupon;
        this.tvCouponDesc = tvCouponDesc;
        this.tvCouponPrice = tvCouponPrice;
    }

    @NonNull
    public static ViewBlindBoxDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete binding DataBindingUtil finds for this layout id,
        // with all seventeen fields already set.
        return DataBindingUtil.inflate(inflater, R.layout.view_blind_box_detail_head, root, attachToRoot);
    }

    @NonNull
    public static ViewBlindBoxDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give a detached view whose root layout parameters are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ViewBlindBoxDetailHeadBinding bind(@NonNull View view) {
        // Use this overload for a view already inflated from view_blind_box_detail_head; the
        // result is annotated as possibly null.
        return DataBindingUtil.bind(view);
    }
}
