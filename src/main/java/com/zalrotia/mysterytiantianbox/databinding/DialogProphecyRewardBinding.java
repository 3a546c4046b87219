/*
 * Gives typed fields for the dialog_prophecy_reward layout: a button text view, a close image, a
 * stone image, content text and title text. The subclass constructor supplies them. The static
 * inflate and bind methods obtain that subclass through DataBindingUtil.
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

public abstract class DialogProphecyRewardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView button;

    @NonNull
    public final android.widget.ImageView closeView;

    @NonNull
    public final android.widget.ImageView ivStone;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The parameters follow alphabetical field order, not the slot order of the layout's id map,
     * so the subclass reorders its array when calling this constructor.
     */
    public DialogProphecyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView button
        , android.widget.ImageView closeView
        , android.widget.ImageView ivStone
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.closeView = closeView;
        this.ivStone = ivStone;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogProphecyRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_prophecy_reward, root, attachToRoot);
    }

    @NonNull
    public static DialogProphecyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout parameters are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogProphecyRewardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
