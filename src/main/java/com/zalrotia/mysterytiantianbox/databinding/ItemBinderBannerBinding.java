/*
 * Declares the binding type for R.layout.item_binder_banner, with one FrameLayout field, b, set by
 * the constructor. The static methods inflate or attach the layout through DataBindingUtil, which
 * builds the concrete binding.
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
 * Banner module. b is the padded container; the BannerViewPager (R.id.banner) is looked up by
 * the binder itself.
 */
public abstract class ItemBinderBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout b;

    public ItemBinderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout b
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
    }

    @NonNull
    public static ItemBinderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_binder_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemBinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without layout parameters from its parent, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBinderBannerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
