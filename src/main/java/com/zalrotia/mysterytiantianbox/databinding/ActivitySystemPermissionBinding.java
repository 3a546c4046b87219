/*
 * Holds the RecyclerView of activity_system_permission. It exposes inflate and bind entry points
 * that return DataBindingUtil's binding for that layout.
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
 * The permission list of the system permission page.
 */
public abstract class ActivitySystemPermissionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Passes the observed-field count on to ViewDataBinding and keeps the list view that the
     * subclass cast from its bindings array.
     */
    public ActivitySystemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the permission layout; it joins root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_system_permission, root, attachToRoot);
    }

    /**
     * Uses no parent and no attaching, so the caller must place the root view.
     */
    @NonNull
    public static ActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the binding for a view already inflated from this layout; check the result for
     * null.
     */
    @Nullable
    public static ActivitySystemPermissionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
