/*
 * Holds the name and content TextViews of one privacy row inflated from item_withdraw_privacy. It
 * declares no bindable variable, so nothing here fills the text.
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
 * One privacy term: its name and what it covers.
 */
public abstract class ItemWithdrawPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * A public constructor that stores the two views located by the subclass.
     */
    public ItemWithdrawPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvContent = tvContent;
    }

    /**
     * attachToRoot false leaves root only as the source of layout parameters.
     */
    @NonNull
    public static ItemWithdrawPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_withdraw_privacy, root, attachToRoot);
    }

    /**
     * Inflates without a parent.
     */
    @NonNull
    public static ItemWithdrawPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemWithdrawPrivacyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
