/*
 * Holds final references to the six views of the draw options sheet, so callers reach them without
 * looking them up. The constructor only stores the views it is handed. DialogDrawBindingImpl
 * supplies these views after matching ids in the inflated layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the draw options sheet. The agreement row (ivCheckbox, tvTipL, tvAgreement) is only wired up by the dialog in the agreement modes.
 */
public abstract class DialogDrawBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBox;
    @NonNull
    public final android.widget.ImageView ivCheckbox;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvTipL;

    /**
     * Each view is stored as given. _localFieldCount goes to ViewDataBinding unchanged, and
     * DialogDrawBindingImpl passes 0 because it watches no observable fields.
     */
    public DialogDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBox
        , android.widget.ImageView ivCheckbox
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAgreement
        , android.widget.TextView tvTipL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBox = ivBox;
        this.ivCheckbox = ivCheckbox;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvAgreement = tvAgreement;
        this.tvTipL = tvTipL;
    }
}
