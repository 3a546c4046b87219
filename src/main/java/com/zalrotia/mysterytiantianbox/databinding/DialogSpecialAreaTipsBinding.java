/*
 * Exposes the dialog_special_area_tips layout's two TextViews and one HtmlTextView as final fields
 * set once in the constructor. The static inflate overloads and bind route through
 * DataBindingUtil, which constructs the concrete binding.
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

public abstract class DialogSpecialAreaTipsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView tvContent;

    /**
     * The subclass passes btnCancel, btnConfirm and tvContent in this order. The first two are
     * both TextView, so swapping them would compile but tie each field to the wrong view.
     */
    public DialogSpecialAreaTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , org.sufficientlysecure.htmltextview.HtmlTextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogSpecialAreaTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_special_area_tips, root, attachToRoot);
    }

    @NonNull
    public static DialogSpecialAreaTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller must place the root view.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogSpecialAreaTipsBinding bind(@NonNull View view) {
        // The nullable annotation tells callers to check the returned binding.
        return DataBindingUtil.bind(view);
    }
}
