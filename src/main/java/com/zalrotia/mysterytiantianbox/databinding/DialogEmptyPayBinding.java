/*
 * Gives typed access to the four text views of the pay notice dialog and creates the dialog from
 * the dialog_empty_pay layout. Both inflate overloads go through DataBindingUtil, which builds the
 * matching implementation class. bind attaches to a view already inflated from that layout.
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
 * The pay notice dialog: e the title, d the HTML content, b the left button and c the right one.
 */
public abstract class DialogEmptyPayBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView b;

    @NonNull
    public final android.widget.TextView c;

    @NonNull
    public final android.widget.TextView d;

    @NonNull
    public final android.widget.TextView e;

    /**
     * The subclass passes the views with ids btn_left, btn_right, tv_content and tv_title as b, c,
     * d and e, in that order.
     */
    public DialogEmptyPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView b
        , android.widget.TextView c
        , android.widget.TextView d
        , android.widget.TextView e
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @NonNull
    public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_empty_pay, root, attachToRoot);
    }

    @NonNull
    public static DialogEmptyPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is not attached, and the layout parameters of the layout's root
        // are not resolved against a parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogEmptyPayBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
