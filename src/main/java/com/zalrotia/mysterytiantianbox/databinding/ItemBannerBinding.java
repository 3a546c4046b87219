/*
 * Binding for the item_banner layout, exposing its single ImageView as a final field. The inflate
 * overloads and bind defer to DataBindingUtil, which chooses the concrete class for the layout. No
 * bindable variables are declared, so caller code fills the image through the image field.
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

public abstract class ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass constructor supplies this view from its mapped array, and it stays fixed
        // for the binding's lifetime.
        this.image = image;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so parent layout params are not applied and the caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBannerBinding bind(@NonNull View view) {
        // Returns null when DataBindingUtil cannot produce a binding for the given view, so
        // callers must check the result.
        return DataBindingUtil.bind(view);
    }
}
