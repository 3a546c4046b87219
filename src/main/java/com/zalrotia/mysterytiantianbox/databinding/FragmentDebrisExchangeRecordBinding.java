/*
 * Gives typed access to a SmartRefreshLayout and a RecyclerView from
 * fragment_debris_exchange_record; the constructor sets both once as final fields. Callers obtain
 * instances through inflate or bind, which hand the layout id to DataBindingUtil so that it
 * creates or finds the matching subclass.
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
 * The pages of debris exchanges.
 */
public abstract class FragmentDebrisExchangeRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentDebrisExchangeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The subclass passes 0 local fields, because the layout has no observed data.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDebrisExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters, and when attachToRoot is true the inflated tree is
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_debris_exchange_record, root, attachToRoot);
    }

    @NonNull
    public static FragmentDebrisExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the root view for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentDebrisExchangeRecordBinding bind(@NonNull View view) {
        // Returns the binding already stored on view if there is one, and otherwise builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
