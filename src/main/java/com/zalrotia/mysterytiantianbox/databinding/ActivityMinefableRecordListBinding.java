/*
 * Exposes the record list page's description text, SmartRefreshLayout and RecyclerView as public
 * final fields. It also adds static factories that inflate R.layout.activity_minefable_record_list
 * or bind an existing view through DataBindingUtil.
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
 * A box's prophecy records: the unlock text and the records.
 */
public abstract class ActivityMinefableRecordListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityMinefableRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDescription
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMinefableRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from this method's return type, so DataBindingUtil's generic
        // result is cast to this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_minefable_record_list, root, attachToRoot);
    }

    @NonNull
    public static ActivityMinefableRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is left unattached and LayoutInflater ignores the root's
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityMinefableRecordListBinding bind(@NonNull View view) {
        // The generic result is cast to this class, so the view has to come from this layout.
        return DataBindingUtil.bind(view);
    }
}
