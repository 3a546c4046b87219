/*
 * Holds final references to thirteen views of the item_open_five layout: seven ImageViews, five
 * TextViews and one LinearLayout. A subclass resolves the views and hands them to the constructor.
 * The static inflate and bind methods defer to DataBindingUtil, which builds the concrete binding.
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

public abstract class ItemOpenFiveBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final android.widget.ImageView ivAction;

    @NonNull
    public final android.widget.ImageView ivBuffUpgrade;

    @NonNull
    public final android.widget.ImageView ivGroupType;

    @NonNull
    public final android.widget.ImageView ivProphet;

    @NonNull
    public final android.widget.ImageView ivUpgradeCover;

    @NonNull
    public final android.widget.LinearLayout llPrice;

    /**
     * Typed as ImageView, so callers can reach it only through the ImageView API.
     */
    @NonNull
    public final android.widget.ImageView lottieUpgrade;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvPriceTag1;

    @NonNull
    public final android.widget.TextView tvPriceTag2;

    @NonNull
    public final android.widget.TextView tvTitleFive;

    @NonNull
    public final android.widget.TextView tvTypeFive;

    /**
     * Parameters run in the same alphabetical order as the fields. Seven share the ImageView type
     * and five share the TextView type, so a swapped pair still compiles but puts the wrong view
     * behind a field; subclasses must keep this order.
     */
    public ItemOpenFiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.ImageView ivAction
        , android.widget.ImageView ivBuffUpgrade
        , android.widget.ImageView ivGroupType
        , android.widget.ImageView ivProphet
        , android.widget.ImageView ivUpgradeCover
        , android.widget.LinearLayout llPrice
        , android.widget.ImageView lottieUpgrade
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceTag1
        , android.widget.TextView tvPriceTag2
        , android.widget.TextView tvTitleFive
        , android.widget.TextView tvTypeFive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.ivAction = ivAction;
        this.ivBuffUpgrade = ivBuffUpgrade;
        this.ivGroupType = ivGroupType;
        this.ivProphet = ivProphet;
        this.ivUpgradeCover = ivUpgradeCover;
        this.llPrice = llPrice;
        this.lottieUpgrade = lottieUpgrade;
        this.tvPrice = tvPrice;
        this.tvPriceTag1 = tvPriceTag1;
        this.tvPriceTag2 = tvPriceTag2;
        this.tvTitleFive = tvTitleFive;
        this.tvTypeFive = tvTypeFive;
    }

    @NonNull
    public static ItemOpenFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the layout resource from the app's R class; with attachToRoot true, the root is
        // added to the given parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_open_five, root, attachToRoot);
    }

    @NonNull
    public static ItemOpenFiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemOpenFiveBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
