/*
 * Holds the dialog's close icon and VideoView as final fields, set once by a subclass constructor
 * that has already found them.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewGuideBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * The views must be passed in this order, close icon first and then the video view.
     */
    public DialogNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.videoView = videoView;
    }
}
