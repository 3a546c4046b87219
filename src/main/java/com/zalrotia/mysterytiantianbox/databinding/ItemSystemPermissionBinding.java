/*
 * Declares the typed handle for a permission row layout, exposing its three TextViews and holding
 * the bound PermissionBean in mPermission. The concrete subclass implements setPermission to store
 * the bean and schedule a rebind that refreshes the views. getPermission returns whatever was last
 * set, and null before the first call. inflate and bind resolve the concrete class through
 * DataBindingUtil for item_system_permission.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.PermissionBean;

/**
 * One row of the system permission page: the bound permission gives its title, description and
 * grant state.
 */
public abstract class ItemSystemPermissionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected PermissionBean mPermission;

    public ItemSystemPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDesc
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    public abstract void setPermission(@Nullable PermissionBean permission);

    @Nullable
    public PermissionBean getPermission() {
        return mPermission;
    }

    @NonNull
    public static ItemSystemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_system_permission, root, attachToRoot);
    }

    @NonNull
    public static ItemSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemSystemPermissionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
