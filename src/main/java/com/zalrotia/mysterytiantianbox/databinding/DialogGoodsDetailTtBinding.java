/*
 * Offers typed fields for the second goods detail dialog: close button, integral row and text,
 * price, title and a detail RecyclerView. It binds no variable, so each text and the list are
 * filled by the code holding the binding. Static helpers inflate or bind
 * R.layout.dialog_goods_detail_tt.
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

public abstract class DialogGoodsDetailTtBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.LinearLayout clIntegral;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoodsDetail;

    @NonNull
    public final android.widget.TextView tvIntegral;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Views arrive in the order the subclass casts them, so adding a view means changing both this
     * parameter list and the subclass call.
     */
    public DialogGoodsDetailTtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.LinearLayout clIntegral
        , androidx.recyclerview.widget.RecyclerView rvGoodsDetail
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvPrice
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.clIntegral = clIntegral;
        this.rvGoodsDetail = rvGoodsDetail;
        this.tvIntegral = tvIntegral;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogGoodsDetailTtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_goods_detail_tt, root, attachToRoot);
    }

    @NonNull
    public static DialogGoodsDetailTtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogGoodsDetailTtBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
