/*
 * Exposes the eight id'd views of the minefable list page as public final fields, set once by the
 * constructor. The parameters are in alphabetical order of field name rather than the order the
 * ids are registered in the subclass, so the subclass reads its slots out of sequence.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMinefableListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView bottomText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView emptyView;
    /**
     * Declared as a TextView, so progress calls do not apply to it.
     */
    @NonNull
    public final android.widget.TextView loadingBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mineFableListRecycleView;
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBox;
    @NonNull
    public final android.widget.LinearLayout unlockLayout;

    /**
     * The first four parameters are all TextViews and accept each other's views at compile time,
     * so only position tells bottomText from loadingBar.
     */
    public ActivityMinefableListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bottomText
        , android.widget.TextView descriptionText
        , android.widget.TextView emptyView
        , android.widget.TextView loadingBar
        , androidx.recyclerview.widget.RecyclerView mineFableListRecycleView
        , com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvBox
        , android.widget.LinearLayout unlockLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.descriptionText = descriptionText;
        this.emptyView = emptyView;
        this.loadingBar = loadingBar;
        this.mineFableListRecycleView = mineFableListRecycleView;
        this.refreshLayout = refreshLayout;
        this.rvBox = rvBox;
        this.unlockLayout = unlockLayout;
    }
}
