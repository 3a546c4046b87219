/*
 * Declares the binding for R.layout.item_binder_king_kong, holding a LinearLayout, a RecyclerView
 * and a RecyclerScrollBar in the fields a, b and c. Instances come from inflate or bind, both of
 * which go through DataBindingUtil.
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
 * King-kong module: container a, the entry list b and the scroll indicator c that follows b.
 */
public abstract class ItemBinderKingKongBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout a;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView b;

    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.RecyclerScrollBar c;

    /**
     * The three views arrive already found and cast by the implementation, and this constructor
     * only stores them; all three are annotated NonNull.
     */
    public ItemBinderKingKongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout a
        , androidx.recyclerview.widget.RecyclerView b
        , com.zalrotia.mysterytiantianbox.view.RecyclerScrollBar c
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @NonNull
    public static ItemBinderKingKongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_binder_king_kong, root, attachToRoot);
    }

    @NonNull
    public static ItemBinderKingKongBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemBinderKingKongBinding bind(@NonNull View view) {
        // May return null, so callers should check the result before using the fields.
        return DataBindingUtil.bind(view);
    }
}
