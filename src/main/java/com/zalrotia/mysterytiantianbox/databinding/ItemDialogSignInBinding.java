/*
 * Exposes the sign-in dialog item's image and description text as typed fields for direct filling.
 * inflate loads item_dialog_sign_in through DataBindingUtil, which returns the concrete binding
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

public abstract class ItemDialogSignInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView13;

    @NonNull
    public final android.widget.TextView tvSignDesc;

    /**
     * The subclass passes slot 1 as imageView13 and slot 2 as tvSignDesc; both types are checked
     * by its casts at construction.
     */
    public ItemDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView13
        , android.widget.TextView tvSignDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView13 = imageView13;
        this.tvSignDesc = tvSignDesc;
    }

    @NonNull
    public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the parent's layout params without adding the view to it.
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_sign_in, root, attachToRoot);
    }

    @NonNull
    public static ItemDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the XML root's layout params go unresolved.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ItemDialogSignInBinding bind(@NonNull View view) {
        // Reuses any binding stored on the view, else creates one.
        return DataBindingUtil.bind(view);
    }
}
