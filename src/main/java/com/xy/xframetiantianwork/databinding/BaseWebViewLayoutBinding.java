/*
 * Declares the binding for base_web_view_layout, whose only view field is the FrameLayout
 * webContain. Both inflate overloads call DataBindingUtil with that layout id. bind wraps a view
 * that was already inflated from it.
 */
package com.xy.xframetiantianwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * The page of WebBaseActivity: the web fragment goes into webContain, the root.
 */
public abstract class BaseWebViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout webContain;

    public BaseWebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout webContain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContain = webContain;
    }

    @NonNull
    public static BaseWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.base_web_view_layout, root, attachToRoot);
    }

    @NonNull
    public static BaseWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static BaseWebViewLayoutBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
