/*
 * Holds the order list screen's views as public fields: the root, the tab container and its
 * TabLayout, the title text, the top bar and a ViewPager2, each set once by the subclass
 * constructor.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 订单列表
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTab;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topView;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * The root layout comes first and the others follow in the listed order, which the subclass
     * matches by reading slots 0, 3, 4, 1, 2 and 5 in turn.
     */
    public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clTab
        , com.google.android.material.tabs.TabLayout tablayout
        , android.widget.TextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout topView
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.clTab = clTab;
        this.tablayout = tablayout;
        this.tvTitle = tvTitle;
        this.topView = topView;
        this.vp = vp;
    }

}
