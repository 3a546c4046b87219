/*
 * Exposes the four views of the item_king_kong layout as final fields, set once in the constructor
 * from the views the subclass maps. inflate and bind hand off to DataBindingUtil, which picks the
 * concrete binding for this layout. The one-argument inflate makes a detached item with no parent.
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
 * One king-kong entry. container is a ConstraintLayout because the adapter moves the marks with
 * a ConstraintSet cloned from it.
 */
public abstract class ItemKingKongBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView ivMark;

    @NonNull
    public final android.widget.TextView tvMark;

    public ItemKingKongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView image
        , android.widget.ImageView ivMark
        , android.widget.TextView tvMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.ivMark = ivMark;
        this.tvMark = tvMark;
    }

    @NonNull
    public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root supplies layout params but the
        // view is not added; the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.item_king_kong, root, attachToRoot);
    }

    @NonNull
    public static ItemKingKongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemKingKongBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
