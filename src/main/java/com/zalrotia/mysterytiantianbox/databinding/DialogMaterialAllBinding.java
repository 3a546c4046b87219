/*
 * Exposes the six named views of the material dialog layout as typed final fields, so callers
 * reach them without findViewById. A subclass finds the views and passes them to the constructor,
 * which only stores them. Instances come from the static inflate methods for a new view tree, or
 * from bind for a tree that is already inflated.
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
 * The material picker sheet: type tabs, the material grid, the tier tip and the confirm button.
 */
public abstract class DialogMaterialAllBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * The binding holds both lists but never sets them up; adapters and layout managers are left
     * to the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView materialRecycler;

    @NonNull
    public final android.widget.TextView tipsView;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typeRecycler;

    /**
     * Subclasses must pass the views in exactly this order; the first three arguments go to
     * ViewDataBinding unchanged.
     */
    public DialogMaterialAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeButton
        , android.widget.TextView confirmButton
        , androidx.recyclerview.widget.RecyclerView materialRecycler
        , android.widget.TextView tipsView
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView typeRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.materialRecycler = materialRecycler;
        this.tipsView = tipsView;
        this.tvTitle = tvTitle;
        this.typeRecycler = typeRecycler;
    }

    @NonNull
    public static DialogMaterialAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; when attachToRoot is false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_material_all, root, attachToRoot);
    }

    @NonNull
    public static DialogMaterialAllBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached and the caller decides where
        // it goes.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogMaterialAllBinding bind(@NonNull View view) {
        // May return null, as the annotation says, so check the result before reading fields.
        return DataBindingUtil.bind(view);
    }
}
