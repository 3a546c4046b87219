/*
 * Exposes three ImageViews of item_operation_image (image, ivLeftBtn and ivRightBtn) as final
 * fields, with static factories that inflate or bind the layout through DataBindingUtil.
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

public abstract class ItemOperationImageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView ivLeftBtn;

    @NonNull
    public final android.widget.ImageView ivRightBtn;

    /**
     * All three arguments are ImageViews, so the compiler cannot catch a reordering; subclasses
     * must pass image, ivLeftBtn and ivRightBtn in that order.
     */
    public ItemOperationImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView ivLeftBtn
        , android.widget.ImageView ivRightBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivLeftBtn = ivLeftBtn;
        this.ivRightBtn = ivRightBtn;
    }

    @NonNull
    public static ItemOperationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_operation_image, root, attachToRoot);
    }

    @NonNull
    public static ItemOperationImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemOperationImageBinding bind(@NonNull View view) {
        // Binds a view that is already inflated rather than creating a new hierarchy.
        return DataBindingUtil.bind(view);
    }
}
