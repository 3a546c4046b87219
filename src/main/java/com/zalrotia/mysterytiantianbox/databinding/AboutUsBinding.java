/*
 * Typed view holder for the about_us layout: it exposes the version text view and the recycler
 * view, and its static helpers inflate or bind that layout through DataBindingUtil, which returns
 * the concrete binding class for it.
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
 * About-us page: the app version and its agreements.
 */
public abstract class AboutUsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvVersion;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses pass in views already found in the layout; _localFieldCount is the number of
     * observed fields handed to ViewDataBinding.
     */
    public AboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvVersion
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVersion = tvVersion;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.about_us, root, attachToRoot);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static AboutUsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
