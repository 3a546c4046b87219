/*
 * Exposes two ImageViews of the item_operation_vertical layout, ivBtn and ivIcon, as final fields,
 * with static factories that inflate or bind the layout through DataBindingUtil.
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

public abstract class ItemOperationVerticalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBtn;

    @NonNull
    public final android.widget.ImageView ivIcon;

    /**
     * Both arguments share the ImageView type, so a swap would compile; subclasses must pass ivBtn
     * before ivIcon.
     */
    public ItemOperationVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBtn
        , android.widget.ImageView ivIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtn = ivBtn;
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static ItemOperationVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_operation_vertical, root, attachToRoot);
    }

    @NonNull
    public static ItemOperationVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemOperationVerticalBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
