/*
 * Base for a banner item binding that keeps references to its image and to a spacer view. It has
 * no data variable, so the subclass only maps these views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView dialogImage;
    @NonNull
    public final android.view.View spaceView;

    public ItemDialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView dialogImage
        , android.view.View spaceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogImage = dialogImage;
        this.spaceView = spaceView;
    }

}
