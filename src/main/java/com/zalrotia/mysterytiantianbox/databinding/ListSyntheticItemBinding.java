/*
 * Typed access to the list_synthetic_item layout, holding four views: the ConstraintLayout
 * materialBg, the ImageViews imgMaterial and ivCb, and the TextView tvMaterialTitle. The subclass
 * resolves them by id once and passes them to the constructor, so callers reach them as final
 * fields with no further lookup. Inflating and binding go through DataBindingUtil.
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
 * One slot of the material row on the synthesis page; the page fills it or shows it as an empty slot.
 */
public abstract class ListSyntheticItemBinding extends ViewDataBinding {

    /**
     * Like the other three view fields, assigned only in the constructor and never changed
     * afterwards.
     */
    @NonNull
    public final android.widget.ImageView imgMaterial;

    @NonNull
    public final android.widget.ImageView ivCb;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout materialBg;

    @NonNull
    public final android.widget.TextView tvMaterialTitle;

    /**
     * Parameter order is imgMaterial, ivCb, materialBg, tvMaterialTitle, which differs from the id
     * slot order, so the subclass passes array slots 2, 4, 1, 3 in that sequence.
     */
    public ListSyntheticItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgMaterial
        , android.widget.ImageView ivCb
        , androidx.constraintlayout.widget.ConstraintLayout materialBg
        , android.widget.TextView tvMaterialTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMaterial = imgMaterial;
        this.ivCb = ivCb;
        this.materialBg = materialBg;
        this.tvMaterialTitle = tvMaterialTitle;
    }

    @NonNull
    public static ListSyntheticItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the item view is returned detached, and root serves only for
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.list_synthetic_item, root, attachToRoot);
    }

    @NonNull
    public static ListSyntheticItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view without parent layout parameters until a list adds it.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ListSyntheticItemBinding bind(@NonNull View view) {
        // A binding already stored on the view's tag is reused before a new one is built.
        return DataBindingUtil.bind(view);
    }
}
