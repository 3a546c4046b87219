/*
 * Holds typed references to the four images and the title text of a dialog with a close button, so
 * callers need no view lookups. Its only behavior is storing the views that a subclass finds in
 * the layout. The local field count goes straight to ViewDataBinding.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEuropeanGasBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.ImageView ivBacklight;
    @NonNull
    public final android.widget.ImageView ivCircularRing;
    @NonNull
    public final android.widget.ImageView ivClovers;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, which differs from the slot numbering used by
     * DialogEuropeanGasBindingImpl.
     */
    public DialogEuropeanGasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.ImageView ivBacklight
        , android.widget.ImageView ivCircularRing
        , android.widget.ImageView ivClovers
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.ivBacklight = ivBacklight;
        this.ivCircularRing = ivCircularRing;
        this.ivClovers = ivClovers;
        this.tvTitle = tvTitle;
    }
}
