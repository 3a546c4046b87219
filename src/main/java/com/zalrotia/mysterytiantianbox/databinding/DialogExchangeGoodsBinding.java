/*
 * Exposes the four id-mapped views of the integral exchange sheet and holds the view model that
 * its expressions read. The model is set through the abstract setViewModel, so the subclass can
 * flag its expressions for a rebind. getViewModel returns whatever was last set, or null before
 * any set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel;

/**
 * Views of the integral exchange sheet. mViewModel is the host page's GoodsDetailViewModel: its
 * goods detail fills the goods texts and its protocol flag drives cbAgreement.
 */
public abstract class DialogExchangeGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSure;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgreement;

    @Bindable
    protected GoodsDetailViewModel mViewModel;

    /**
     * Views arrive from the subclass taken from slots 6, 3, 4 and 5, in that order.
     */
    public DialogExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSure
        , android.widget.CheckBox cbAgreement
        , android.widget.ImageView ivClose
        , android.widget.TextView tvAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.cbAgreement = cbAgreement;
        this.ivClose = ivClose;
        this.tvAgreement = tvAgreement;
    }

    /**
     * The shown implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

    @Nullable
    public GoodsDetailViewModel getViewModel() {
        return mViewModel;
    }
}
