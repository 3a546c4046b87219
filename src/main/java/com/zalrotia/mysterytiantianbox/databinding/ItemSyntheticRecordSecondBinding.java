/*
 * Declares the typed handle for the item_synthetic_record_second layout, exposing its ImageView
 * and TextView as final fields with no layout variables. inflate and bind let DataBindingUtil pick
 * the concrete class. The one-argument inflate leaves the root without a parent.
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
 * One material used in a synthesis.
 */
public abstract class ItemSyntheticRecordSecondBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Takes ivGoods then tvName, the order in which the concrete class passes slots 1 and 2.
     */
    public ItemSyntheticRecordSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSyntheticRecordSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_synthetic_record_second, root, attachToRoot);
    }

    @NonNull
    public static ItemSyntheticRecordSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemSyntheticRecordSecondBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
