/*
 * Holds final references to an ImageView, two RecyclerViews and two TextViews, each stored once by
 * the constructor after ViewDataBinding is initialised.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAllGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView hintText;

    /**
     * rvGoods and rvType share the RecyclerView type, as do tvDes and hintText, so their order
     * matters: swapping either pair still compiles but binds the wrong view.
     */
    public DialogAllGoodsDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnClose, RecyclerView rvGoods, RecyclerView rvType,
        TextView tvDes, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvGoods = rvGoods;
        this.rvType = rvType;
        this.tvDes = tvDes;
        this.hintText = hintText;
    }

}
