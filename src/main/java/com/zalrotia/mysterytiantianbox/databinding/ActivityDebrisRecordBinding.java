/*
 * Abstract data-binding class for the debris record layout. It keeps final references to two tab
 * texts and the ViewPager2 that shows their pages. A generated implementation finds the views and
 * passes them to the constructor. The static inflate and bind helpers obtain that implementation
 * through DataBindingUtil.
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
 * Debris records: the drop and exchange tabs and their pages.
 */
public abstract class ActivityDebrisRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDrop;

    @NonNull
    public final android.widget.TextView tvExchange;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views are assigned by position. tvDrop and tvExchange are both TextViews, so swapping them
     * compiles and silently exchanges the two tabs.
     */
    public ActivityDebrisRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDrop
        , android.widget.TextView tvExchange
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDrop = tvDrop;
        this.tvExchange = tvExchange;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityDebrisRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_debris_record, root, attachToRoot);
    }

    @NonNull
    public static ActivityDebrisRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, leaving the caller to add the root view.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityDebrisRecordBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
