/*
 * Holds typed references to the integral exchange success dialog's close image, mall home button,
 * integral prompt, tips text and title. The subclass supplies the views once, and they are kept in
 * final fields.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExchangeIntegralSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.TextView btnMallHome;
    @NonNull
    public final android.widget.TextView tvIntegralPrompt;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters are in alphabetical order. DialogExchangeIntegralSuccessBindingImpl passes slots
     * 1, 5, 3, 4, 2 to match.
     */
    public DialogExchangeIntegralSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnMallHome
        , android.widget.TextView tvIntegralPrompt
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnMallHome = btnMallHome;
        this.tvIntegralPrompt = tvIntegralPrompt;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }
}
