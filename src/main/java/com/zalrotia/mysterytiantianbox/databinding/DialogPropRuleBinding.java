/*
 * Gives typed access to the close image, content text and title text of the dialog_prop_rule
 * layout. Static helpers create the binding either by inflating the layout or by binding an
 * existing view through DataBindingUtil.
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

public abstract class DialogPropRuleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogPropRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        // The base class receives the local field count; the three view fields below are final and
        // assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPropRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_prop_rule, root, attachToRoot);
    }

    @NonNull
    public static DialogPropRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root, which the caller must add
        // to a window or container.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogPropRuleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
