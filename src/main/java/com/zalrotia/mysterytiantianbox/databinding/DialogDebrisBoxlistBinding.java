/*
 * Typed holder for four views of a dialog layout: the ivClose ImageView, the rvDebrisBox
 * RecyclerView and the tvDescription and tvTitle TextViews. The constructor sets each one once and
 * exposes it as a final field. The implementation subclass supplies these views, cast from the
 * array that mapBindings fills.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDebrisBoxlistBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDebrisBox;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;

    public DialogDebrisBoxlistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvDebrisBox
        , android.widget.TextView tvDescription
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvDebrisBox = rvDebrisBox;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
