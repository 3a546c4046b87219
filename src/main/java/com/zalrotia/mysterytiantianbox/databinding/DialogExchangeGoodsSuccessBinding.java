/*
 * Holds typed references to the five views of the goods exchange success dialog. These include a
 * close image, a goods image and a button back to the store home. The constructor only stores the
 * views that its subclass locates.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExchangeGoodsSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.TextView btnStoreHome;
    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    public final android.widget.TextView tvBottomPrompt;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come in alphabetical order while the subclass's slots follow layout order, so
     * btnStoreHome arrives from slot 5 and ivGoods from slot 3.
     */
    public DialogExchangeGoodsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnStoreHome
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvBottomPrompt
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnStoreHome = btnStoreHome;
        this.ivGoods = ivGoods;
        this.tvBottomPrompt = tvBottomPrompt;
        this.tvTitle = tvTitle;
    }
}
