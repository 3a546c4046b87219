/*
 * Exposes the delete ImageView and the notice TextView of the item_notice layout as final fields,
 * and offers static factories that inflate or bind that layout through DataBindingUtil, which
 * creates the concrete subclass.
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

public abstract class ItemNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.TextView tvNotice;

    /**
     * Takes views that a subclass has already resolved, with ivDelete passed before tvNotice.
     */
    public ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.TextView tvNotice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_notice, root, attachToRoot);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemNoticeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
