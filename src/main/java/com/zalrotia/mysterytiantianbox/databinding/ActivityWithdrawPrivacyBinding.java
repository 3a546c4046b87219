/*
 * Gives typed access to the withdraw-consent layout's list and withdraw text, plus two ways to get
 * it. inflate builds the views from the layout resource and returns their binding, while bind
 * wraps a tree already inflated from that layout.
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
 * Withdraw-consent page: the privacy terms consented to, and the withdraw button.
 */
public abstract class ActivityWithdrawPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvWithdraw;

    public ActivityWithdrawPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvWithdraw
    ) {
        // The count of observed fields passes through to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    public static ActivityWithdrawPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_privacy, root, attachToRoot);
    }

    @NonNull
    public static ActivityWithdrawPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityWithdrawPrivacyBinding bind(@NonNull View view) {
        // Marked nullable, so callers check the result before using the views.
        return DataBindingUtil.bind(view);
    }
}
