/*
 * Typed access to the list_item_pay_type_foot_view layout, exposing its one ImageView with id iv.
 * inflate and bind hand the work to DataBindingUtil, which returns the concrete subclass with that
 * view already resolved.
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
 * The footer that expands the pay-type list; iv is its up/down arrow.
 */
public abstract class ListItemPayTypeFootViewBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass finds under R.id.iv, then never
     * reassigned.
     */
    @NonNull
    public final android.widget.ImageView iv;

    public ListItemPayTypeFootViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }

    @NonNull
    public static ListItemPayTypeFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false returns the view unattached; root only provides layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_pay_type_foot_view, root, attachToRoot);
    }

    @NonNull
    public static ListItemPayTypeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout parameters until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ListItemPayTypeFootViewBinding bind(@NonNull View view) {
        // DataBindingUtil hands back a binding already tagged on the view before building a new
        // one.
        return DataBindingUtil.bind(view);
    }
}
