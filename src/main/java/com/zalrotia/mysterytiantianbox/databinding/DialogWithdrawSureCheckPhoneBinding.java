/*
 * Exposes the phone text, code input, send-code view and the cancel and confirm views of the
 * dialog_withdraw_sure_check_phone layout as typed final fields. The inflate overloads pass that
 * layout to DataBindingUtil, which builds the concrete binding and passes the five views into the
 * public constructor. bind returns the binding for a view already inflated from the layout.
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
 * The SMS check of the account's phone before the consent is withdrawn.
 */
public abstract class DialogWithdrawSureCheckPhoneBinding extends ViewDataBinding {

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
     * A subclass must pass the views in this order, and its casts must match these types, with the
     * EditText second.
     */
    public DialogWithdrawSureCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static DialogWithdrawSureCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_withdraw_sure_check_phone, root, attachToRoot);
    }

    @NonNull
    public static DialogWithdrawSureCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // decides where it goes.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogWithdrawSureCheckPhoneBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
