/*
 * Declares the typed handle for the item_synthetic_record layout: an ImageView, two TextViews and
 * a RecyclerView, with no layout variables. Callers set images, text and the list adapter through
 * these final fields. inflate and bind delegate to DataBindingUtil, which returns the concrete
 * class for this layout, and passing a null root to inflate leaves the row unattached.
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
 * One synthesis: the goods made, when, and the materials used.
 */
public abstract class ItemSyntheticRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Parameter order is the contract with the concrete constructor, which passes array slots 1 to
     * 4 in this same order. Reordering here without changing it there would mismatch the casts.
     */
    public ItemSyntheticRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvName
        , android.widget.TextView tvTime
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemSyntheticRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_synthetic_record, root, attachToRoot);
    }

    @NonNull
    public static ItemSyntheticRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemSyntheticRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
