/*
 * Exposes a close text view and a confirm text view from the dialog_phone_bound layout, and
 * provides static inflate and bind helpers. Both inflate overloads end in DataBindingUtil.inflate.
 * That call returns a subclass instance whose constructor has already set the two final fields.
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
 * Views of the dialog that says the phone already belongs to an account.
 */
public abstract class DialogPhoneBoundBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView closeButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    public DialogPhoneBoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closeButton
        , android.widget.TextView confirmButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogPhoneBoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent; when it is
        // false, the parent, if any, only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_phone_bound, root, attachToRoot);
    }

    @NonNull
    public static DialogPhoneBoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogPhoneBoundBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view when there is one; otherwise
        // DataBindingUtil creates one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
