/*
 * Gives an adapter the single TextView of an account deletion check row as a typed field. inflate
 * loads item_delete_account_check_item through DataBindingUtil, which returns the concrete binding
 * for that layout. bind wraps a view already inflated from it.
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
 * One "name：value" row of the account deletion check; the adapter writes checkText itself.
 */
public abstract class ItemDeleteAccountCheckItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView checkText;

    /**
     * The single view argument is stored as checkText; the local field count passed to the parent
     * tells it how many observables it must track.
     */
    public ItemDeleteAccountCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkText = checkText;
    }

    @NonNull
    public static ItemDeleteAccountCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row gets its parent's layout params but is not added to the
        // parent; the list adds it.
        return DataBindingUtil.inflate(inflater, R.layout.item_delete_account_check_item, root, attachToRoot);
    }

    @NonNull
    public static ItemDeleteAccountCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemDeleteAccountCheckItemBinding bind(@NonNull View view) {
        // Reuses the binding stored on the view if present, else creates one for it.
        return DataBindingUtil.bind(view);
    }
}
