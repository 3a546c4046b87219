/*
 * Exposes the confirmation sheet's views as final fields and one bindable view model. The subclass
 * stores the model, watches its flag and writes the checkbox, while callers use getViewModel to
 * reach that same model.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSureViewModel;

/**
 * Views of the exchange confirmation sheet. mViewModel's selectedFlag drives cbAgreement; the
 * texts and the goods list are filled by the dialog.
 */
public abstract class DialogExchangeSureBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnExchange;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final android.widget.TextView tvGoodsNum;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvPrompt;
    @NonNull
    public final android.widget.TextView tvUserAgreement;

    @Bindable
    protected ExchangeSureViewModel mViewModel;

    /**
     * Takes views already cast by the subclass. The local field count it passes is how many
     * observables the subclass may register.
     */
    public DialogExchangeSureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnExchange
        , android.widget.CheckBox cbAgreement
        , android.widget.ImageView ivClose
        , androidx.recyclerview.widget.RecyclerView rvGoods
        , android.widget.TextView tvGoodsNum
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvPrompt
        , android.widget.TextView tvUserAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExchange = btnExchange;
        this.cbAgreement = cbAgreement;
        this.ivClose = ivClose;
        this.rvGoods = rvGoods;
        this.tvGoodsNum = tvGoodsNum;
        this.tvIntegral = tvIntegral;
        this.tvPrompt = tvPrompt;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind; otherwise the
     * checkbox keeps its old state.
     */
    public abstract void setViewModel(@Nullable ExchangeSureViewModel viewModel);

    /**
     * Returns the stored model as it is, which is null before any set.
     */
    @Nullable
    public ExchangeSureViewModel getViewModel() {
        return mViewModel;
    }
}
