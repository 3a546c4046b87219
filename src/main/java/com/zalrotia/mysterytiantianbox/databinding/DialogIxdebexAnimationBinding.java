/*
 * Exposes the three image views of the dialog_ixdebex_animation layout so callers can animate or
 * change them directly; nothing in the layout is bound to data. Instances come from inflate or
 * bind, both of which hand the layout to DataBindingUtil.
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

public abstract class DialogIxdebexAnimationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView27;

    @NonNull
    public final android.widget.ImageView imgHat;

    @NonNull
    public final android.widget.ImageView imgLight;

    /**
     * Takes the image views already found in the inflated tree and keeps them in final fields.
     */
    public DialogIxdebexAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView27
        , android.widget.ImageView imgHat
        , android.widget.ImageView imgLight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView27 = imageView27;
        this.imgHat = imgHat;
        this.imgLight = imgLight;
    }

    @NonNull
    public static DialogIxdebexAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_animation, root, attachToRoot);
    }

    @NonNull
    public static DialogIxdebexAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogIxdebexAnimationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
