/*
 * Declares the binding for R.layout.item_binder_showcase, exposing a FrameLayout named container
 * and a RecyclerView. The constructor only stores the views the subclass found, and the static
 * methods obtain instances through DataBindingUtil.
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

public abstract class ItemBinderShowcaseBinding extends ViewDataBinding {

    /**
     * This is the root of the layout; the implementation clears its tag and registers the binding
     * on it.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ItemBinderShowcaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemBinderShowcaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and wraps the result in the binding registered for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.item_binder_showcase, root, attachToRoot);
    }

    @NonNull
    public static ItemBinderShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller adds the returned root view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBinderShowcaseBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
