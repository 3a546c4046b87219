/*
 * Exposes the btnConfirm button, the imgYuan image and the tvTitle text of the
 * dialog_ixdebex_finish layout, which has no bound variables. Callers set text, images and
 * listeners on these fields after inflate or bind.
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

public abstract class DialogIxdebexFinishBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.ImageView imgYuan;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Keeps the three views passed in by the subclass, in the order button, image, title.
     */
    public DialogIxdebexFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.ImageView imgYuan
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.imgYuan = imgYuan;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogIxdebexFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns its concrete binding; attachToRoot
        // controls whether the result joins root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_finish, root, attachToRoot);
    }

    @NonNull
    public static DialogIxdebexFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogIxdebexFinishBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
