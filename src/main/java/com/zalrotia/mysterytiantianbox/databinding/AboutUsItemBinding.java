/*
 * Typed view holder for one agreement row of the about-us list: it exposes the name text view, and
 * its static helpers inflate or bind the about_us_item layout through DataBindingUtil.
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
 * One agreement of the about-us page.
 */
public abstract class AboutUsItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvName;

    public AboutUsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        // _localFieldCount counts observed fields; the concrete subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static AboutUsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view.
        return DataBindingUtil.inflate(inflater, R.layout.about_us_item, root, attachToRoot);
    }

    @NonNull
    public static AboutUsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static AboutUsItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
