/*
 * Declares the binding for an item_props_gain row: a public icon view iv, a public text view tv
 * and the bound string mItem. setItem is left to ItemPropsGainBindingImpl. Neither class sets the
 * icon, so it is left to the code holding the binding.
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

/**
 * One gained-prop line; mItem is the line's text, shown in tv.
 */
public abstract class ItemPropsGainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView tv;

    @Bindable
    protected String mItem;

    public ItemPropsGainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
        , android.widget.TextView tv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the row is added to root immediately; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemPropsGainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_props_gain, root, attachToRoot);
    }

    @NonNull
    public static ItemPropsGainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemPropsGainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
