/*
 * Exposes the three views of the dialog_delete_account_comfirm layout to dialog code: two text
 * actions and a RecyclerView. Instances come from inflate or bind through DataBindingUtil. The
 * Impl subclass collects the views and passes them up through the constructor.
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
 * Views of the account deletion confirm dialog: what is given up, and the two buttons.
 */
public abstract class DialogDeleteAccountComfirmBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelButton;

    @NonNull
    public final android.widget.TextView confirmButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameter order is cancelButton, confirmButton, recyclerView, which is not the layout's
     * slot order. The Impl must pass its slots in this order.
     */
    public DialogDeleteAccountComfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.TextView confirmButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogDeleteAccountComfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters. DataBindingUtil picks
        // the binding class from the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_delete_account_comfirm, root, attachToRoot);
    }

    @NonNull
    public static DialogDeleteAccountComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogDeleteAccountComfirmBinding bind(@NonNull View view) {
        // The result may be null, so check it before use.
        return DataBindingUtil.bind(view);
    }
}
