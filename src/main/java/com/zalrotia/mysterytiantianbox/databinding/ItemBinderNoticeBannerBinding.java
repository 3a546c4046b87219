/*
 * Declares the binding for R.layout.item_binder_notice_banner, with a LinearLayout in a and a
 * TextView in c. The static inflate and bind methods delegate to DataBindingUtil, which creates
 * the concrete subclass.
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
 * Notice banner module: container a and the notice text c.
 */
public abstract class ItemBinderNoticeBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout a;

    @NonNull
    public final android.widget.TextView c;

    /**
     * Stores the two views handed in by the subclass; _localFieldCount is the number of observed
     * fields and is passed on to ViewDataBinding.
     */
    public ItemBinderNoticeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout a
        , android.widget.TextView c
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
    }

    @NonNull
    public static ItemBinderNoticeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_binder_notice_banner, root, attachToRoot);
    }

    @NonNull
    public static ItemBinderNoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBinderNoticeBannerBinding bind(@NonNull View view) {
        // The result is annotated nullable, so check it before reading a or c.
        return DataBindingUtil.bind(view);
    }
}
