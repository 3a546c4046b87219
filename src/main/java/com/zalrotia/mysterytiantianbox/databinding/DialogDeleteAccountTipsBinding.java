/*
 * Exposes the content text and the two text actions of the dialog_delete_account_tips layout to
 * dialog code. Instances are made through inflate or bind, both via DataBindingUtil. The Impl
 * subclass supplies the views through the constructor.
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
 * The warning shown before an account deletion starts.
 */
public abstract class DialogDeleteAccountTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvSure;

    /**
     * The views arrive in the order tvContent, tvCancel, tvSure, and each one is fixed in a final
     * field.
     */
    public DialogDeleteAccountTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContent
        , android.widget.TextView tvCancel
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @NonNull
    public static DialogDeleteAccountTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The binding class is looked up from the layout id. With attachToRoot false, root only
        // lends layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account_tips, root, attachToRoot);
    }

    @NonNull
    public static DialogDeleteAccountTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDeleteAccountTipsBinding bind(@NonNull View view) {
        // The result is @Nullable, so callers check it.
        return DataBindingUtil.bind(view);
    }
}
