/*
 * Exposes the goods detail dialog's close icon and RecyclerView, and inflates
 * R.layout.dialog_goods_detail through DataBindingUtil. The list's adapter and data are left to
 * the caller.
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

public abstract class DialogGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetail;

    /**
     * Stores the views the subclass found; the RecyclerView arrives with no adapter set here.
     */
    public DialogGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDetail = rvDetail;
    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_goods_detail, root, attachToRoot);
    }

    @NonNull
    public static DialogGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogGoodsDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
