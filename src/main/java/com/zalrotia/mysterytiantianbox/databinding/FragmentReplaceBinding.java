/*
 * Holds this replace layout's views as final public fields: a root ConstraintLayout, an ImageView,
 * a LinearLayout, a nested NetErrorBinding, an MBSwipeRefreshLayout, three RecyclerViews, a
 * NestedScrollView and two TextViews. A subclass constructor passes them in once, and the fields
 * cannot change afterwards.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 转换
 */
public abstract class FragmentReplaceBinding extends ViewDataBinding {

    /**
     * This is a binding object, not a view: its own views are reached through its fields, and it
     * is passed in like the other members.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding netErrorBinding;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView yellowRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goldRowRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView upRecyclerView;

    /**
     * The parameter order differs from the order of the field declarations; for example,
     * netErrorBinding is the fourth argument and scrollView the ninth, so callers must follow this
     * list.
     */
    public FragmentReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout
        , com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding netErrorBinding
        , com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout swipeRefreshLayout
        , androidx.recyclerview.widget.RecyclerView yellowRecyclerView
        , androidx.recyclerview.widget.RecyclerView goldRowRecyclerView
        , androidx.recyclerview.widget.RecyclerView upRecyclerView
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textView1
        , android.widget.TextView textView2
    ) {
        // _localFieldCount is passed unchanged to ViewDataBinding; the assignments below only
        // store the references they are given.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.netErrorBinding = netErrorBinding;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.yellowRecyclerView = yellowRecyclerView;
        this.goldRowRecyclerView = goldRowRecyclerView;
        this.upRecyclerView = upRecyclerView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

}
