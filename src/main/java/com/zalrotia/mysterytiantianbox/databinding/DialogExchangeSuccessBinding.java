/*
 * Holds direct references to the four views of the exchange success dialog so callers can use them
 * without findViewById. No variable is bound, so all of the content is set from outside.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogExchangeSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.TextView btnGoStore;
    @NonNull
    public final android.widget.ImageView ivGoods;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Receives views that the subclass has already looked up and keeps them in final fields. The
     * local field count goes straight to ViewDataBinding and is zero for this layout.
     */
    public DialogExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnClose
        , android.widget.TextView btnGoStore
        , android.widget.ImageView ivGoods
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGoStore = btnGoStore;
        this.ivGoods = ivGoods;
        this.tvContent = tvContent;
    }
}
