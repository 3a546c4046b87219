/*
 * Holds the LoginModeBean that the item_login_mode layout reads. mItem is protected and bindable
 * so the subclass can store it in setItem and read it when it rebinds. getItem returns whatever
 * was last set, and null before the first call. inflate and bind obtain the concrete binding
 * through DataBindingUtil.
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
import com.zalrotia.mysterytiantianbox.bean.LoginModeBean;

/**
 * One login mode of the login page: the bound item gives its icon and title.
 */
public abstract class ItemLoginModeBinding extends ViewDataBinding {

    @Bindable
    protected LoginModeBean mItem;

    public ItemLoginModeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind, so the views change on
     * a later binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable LoginModeBean item);

    @Nullable
    public LoginModeBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLoginModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_login_mode, root, attachToRoot);
    }

    @NonNull
    public static ItemLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemLoginModeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
