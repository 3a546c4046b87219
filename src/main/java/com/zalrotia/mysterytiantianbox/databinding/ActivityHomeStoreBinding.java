/*
 * Holds the home store page's finish button image and frame container as final fields, set once by
 * the constructor from views that a concrete subclass hands in after mapping the inflated layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeStoreBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnFinish;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivityHomeStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnFinish
        , android.widget.FrameLayout frameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.frameLayout = frameLayout;
    }
}
