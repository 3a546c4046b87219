/*
 * Holds the unlock dialog's close button and title text. It also offers factory methods that
 * inflate or bind R.layout.dialog_exchange_unlock through DataBindingUtil, which returns the
 * concrete subclass for that layout.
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

public abstract class DialogExchangeUnlockBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnClose;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores views supplied by the subclass; the local field count passes straight to
     * ViewDataBinding.
     */
    public DialogExchangeUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnClose
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogExchangeUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_exchange_unlock, root, attachToRoot);
    }

    @NonNull
    public static DialogExchangeUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogExchangeUnlockBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
