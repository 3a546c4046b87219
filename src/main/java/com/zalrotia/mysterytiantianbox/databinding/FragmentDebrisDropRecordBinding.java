/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView from fragment_debris_drop_record,
 * stored as final fields by the constructor. Instances come from inflate or bind, both of which go
 * through DataBindingUtil. The field layout matches the exchange-record binding, but each class
 * inflates its own layout id.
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
 * The pages of debris drops.
 */
public abstract class FragmentDebrisDropRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDebrisDropRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The subclass passes 0 local fields, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDebrisDropRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_debris_drop_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentDebrisDropRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentDebrisDropRecordBinding bind(@NonNull View view) {
        // Returns the binding already attached to view when there is one, and otherwise creates it
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
