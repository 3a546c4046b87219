/*
 * Holds the props details screen's refresh layout and RecyclerView as public fields, set once by a
 * subclass constructor.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMinePropsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView propsRecycleView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The propsFresh argument is stored as refreshLayout; subclasses must pass the refresh layout
     * first and the list second.
     */
    public FragmentMinePropsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout propsFresh
        , androidx.recyclerview.widget.RecyclerView propsRecycleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = propsFresh;
        this.propsRecycleView = propsRecycleView;
    }

}
