/*
 * Exposes six views of the dialog_prophecy_replace layout as final fields set once by the subclass
 * constructor. They are a cancel text view, a confirm text view, two images and two more text
 * views. The static inflate overloads and bind route through DataBindingUtil, which picks the
 * concrete subclass from the layout id and returns it typed as this class.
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

public abstract class DialogProphecyReplaceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.ImageView ivMe;

    @NonNull
    public final android.widget.ImageView ivUser;

    @NonNull
    public final android.widget.TextView tvGetStone;

    @NonNull
    public final android.widget.TextView tvNickName;

    /**
     * The six view parameters must come in this exact order, since the subclass passes them by
     * position from its binding array.
     */
    public DialogProphecyReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.TextView btnConfirm
        , android.widget.ImageView ivMe
        , android.widget.ImageView ivUser
        , android.widget.TextView tvGetStone
        , android.widget.TextView tvNickName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivMe = ivMe;
        this.ivUser = ivUser;
        this.tvGetStone = tvGetStone;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static DialogProphecyReplaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is inferred as this class.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_prophecy_replace, root, attachToRoot);
    }

    @NonNull
    public static DialogProphecyReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogProphecyReplaceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
