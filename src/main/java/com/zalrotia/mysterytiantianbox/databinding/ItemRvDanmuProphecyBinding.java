/*
 * Exposes the item_rv_danmu_prophecy layout through data binding: one ImageView and two TextViews
 * are public final fields that callers fill themselves, and the static factories inflate the
 * layout or bind an existing view via DataBindingUtil. ItemRvDanmuProphecyBindingImpl supplies the
 * views from its bindings array.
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

public abstract class ItemRvDanmuProphecyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView28;

    @NonNull
    public final android.widget.TextView textView55;

    @NonNull
    public final android.widget.TextView textView56;

    /**
     * Parameters arrive in slot order 1 to 3: the image first, then textView55 and textView56.
     * Because those two share a type, a mix-up would still compile.
     */
    public ItemRvDanmuProphecyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView28
        , android.widget.TextView textView55
        , android.widget.TextView textView56
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView28 = imageView28;
        this.textView55 = textView55;
        this.textView56 = textView56;
    }

    @NonNull
    public static ItemRvDanmuProphecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_rv_danmu_prophecy, root, attachToRoot);
    }

    @NonNull
    public static ItemRvDanmuProphecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemRvDanmuProphecyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
