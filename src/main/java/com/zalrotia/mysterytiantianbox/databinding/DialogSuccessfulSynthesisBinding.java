/*
 * Exposes one ImageView and three TextViews of the dialog_successful_synthesis layout as final
 * fields, set once by the subclass constructor. Creation goes through the static inflate overloads
 * or bind, which hand the work to DataBindingUtil.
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
 * The synthesis result: the new goods and the continue and store buttons.
 */
public abstract class DialogSuccessfulSynthesisBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvContinue;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvStore;

    /**
     * The subclass must pass the views as ivGoods, tvContinue, tvName, tvStore. The three
     * TextViews share a type, so a mix-up would compile unnoticed.
     */
    public DialogSuccessfulSynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvContinue
        , android.widget.TextView tvName
        , android.widget.TextView tvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoods = ivGoods;
        this.tvContinue = tvContinue;
        this.tvName = tvName;
        this.tvStore = tvStore;
    }

    @NonNull
    public static DialogSuccessfulSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_successful_synthesis, root, attachToRoot);
    }

    @NonNull
    public static DialogSuccessfulSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding with no parent and no attach. Placing getRoot is up to the caller.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogSuccessfulSynthesisBinding bind(@NonNull View view) {
        // The nullable annotation tells callers to check for null.
        return DataBindingUtil.bind(view);
    }
}
