/*
 * Typed holder for four views of a dialog layout: the ivClose ImageView, the rvGoods RecyclerView
 * and the tvEndDate and tvRule TextViews. The constructor assigns each one once. The
 * implementation subclass passes them in after casting the slots that mapBindings filled from the
 * layout's ids.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDebrisExchangeTipBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvRule;

    public DialogDebrisExchangeTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , android.widget.TextView tvEndDate
        , android.widget.TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvGoods = rvGoods;
        this.tvEndDate = tvEndDate;
        this.tvRule = tvRule;
    }
}
