/*
 * Holds the two FrameLayouts of the dialog_web layout: the outer container and an inner one that
 * hosts a fragment. Inflation goes through DataBindingUtil, which builds the concrete binding and
 * passes both frames into the constructor. bind returns the binding for a view already inflated
 * from the layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * The web sheet: viewContainer is the root, and the web fragment goes into fragmentContainer.
 */
public abstract class DialogWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    @NonNull
    public final android.widget.FrameLayout viewContainer;

    /**
     * fragmentContainer comes before viewContainer, so a subclass passes the inner frame first and
     * the root second.
     */
    public DialogWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , android.widget.FrameLayout viewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.viewContainer = viewContainer;
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_web, root, attachToRoot);
    }

    @NonNull
    public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogWebBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
