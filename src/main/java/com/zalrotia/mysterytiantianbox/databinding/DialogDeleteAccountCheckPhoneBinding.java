/*
 * Holds typed references to the five views of the dialog_delete_account_check_phone layout, so
 * dialog code can reach the phone text, the code input and the three text actions without calling
 * findViewById. Callers get an instance only through inflate or bind, and both go through
 * DataBindingUtil. The Impl subclass collects the views and passes them up through the
 * constructor.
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
 * The SMS check of the account's phone before deletion.
 */
public abstract class DialogDeleteAccountCheckPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvPhone;

    @NonNull
    public final android.widget.EditText etCode;

    @NonNull
    public final android.widget.TextView tvSendCode;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * Each view is stored once in a final field, so the binding keeps the same view objects for
     * its whole life. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public DialogDeleteAccountCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPhone
        , android.widget.EditText etCode
        , android.widget.TextView tvSendCode
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhone = tvPhone;
        this.etCode = etCode;
        this.tvSendCode = tvSendCode;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogDeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding registered for this layout id. When attachToRoot is
        // false, root only supplies layout parameters and the view stays detached.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account_check_phone, root, attachToRoot);
    }

    @NonNull
    public static DialogDeleteAccountCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is built detached and gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDeleteAccountCheckPhoneBinding bind(@NonNull View view) {
        // The result is marked @Nullable, so callers must check it before touching the view
        // fields.
        return DataBindingUtil.bind(view);
    }
}
