/*
 * Declares the binding for R.layout.item_common_banner, with a single ImageView field, image;
 * inflate and bind build instances through DataBindingUtil.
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

public abstract class ItemCommonBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    /**
     * Stores the ImageView supplied by the subclass; the root stays with ViewDataBinding.
     */
    public ItemCommonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    @NonNull
    public static ItemCommonBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters and the view is
        // returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.item_common_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemCommonBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemCommonBannerBinding bind(@NonNull View view) {
        // May return null, so check the result before touching image.
        return DataBindingUtil.bind(view);
    }
}
