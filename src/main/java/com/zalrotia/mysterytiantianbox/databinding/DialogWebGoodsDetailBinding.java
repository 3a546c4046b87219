/*
 * Exposes the close ImageView of the dialog_web_goods_detail layout as a typed final field. The
 * inflate overloads pass the layout resource to DataBindingUtil, which creates the concrete
 * binding and passes the view into the constructor. bind returns the binding for a view already
 * inflated from that layout.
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

public abstract class DialogWebGoodsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView close;

    public DialogWebGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView close
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
    }

    @NonNull
    public static DialogWebGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_web_goods_detail, root, attachToRoot);
    }

    @NonNull
    public static DialogWebGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the returned root detached, for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogWebGoodsDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
