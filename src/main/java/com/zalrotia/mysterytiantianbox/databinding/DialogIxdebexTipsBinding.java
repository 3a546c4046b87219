/*
 * Exposes the cancel, confirm and content text views of one layout as final fields, which the
 * concrete subclass fills through the constructor. The static inflate methods create the view tree
 * from the layout resource via DataBindingUtil, which returns that subclass. bind reuses or
 * creates the binding for an existing root view.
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

public abstract class DialogIxdebexTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvContent;

    public DialogIxdebexTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogIxdebexTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_tips, root, attachToRoot);
    }

    @NonNull
    public static DialogIxdebexTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogIxdebexTipsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
