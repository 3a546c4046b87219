/*
 * Exposes the flContainer FrameLayout of item_operation_h5 as a final field, and provides static
 * factories that inflate or bind the layout through DataBindingUtil.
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
 * Host of the web page of an H5 operation popup; the dialog commits its web fragment into
 * flContainer.
 */
public abstract class ItemOperationH5Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContainer;

    /**
     * Stores the FrameLayout that a subclass has already found; because the field is final, it
     * cannot be repointed later.
     */
    public ItemOperationH5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static ItemOperationH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_operation_h5, root, attachToRoot);
    }

    @NonNull
    public static ItemOperationH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false, so the caller must attach the
        // returned root.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemOperationH5Binding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
