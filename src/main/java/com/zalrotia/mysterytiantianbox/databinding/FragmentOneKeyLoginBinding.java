/*
 * Holds the five views of the one-key login layout as public fields: the back button, the
 * first-time tip image, the list, the welfare tip text and the other-option text, each set once by
 * a subclass constructor.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 一键登录
 */
public abstract class FragmentOneKeyLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.ImageView ivFirstTip;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvLoginWelfareTips;

    @NonNull
    public final android.widget.TextView tvOther;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views follow in this parameter order,
     * which differs from the slot order the subclass reads them in.
     */
    public FragmentOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , android.widget.ImageView ivFirstTip
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvLoginWelfareTips
        , android.widget.TextView tvOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivFirstTip = ivFirstTip;
        this.recyclerView = recyclerView;
        this.tvLoginWelfareTips = tvLoginWelfareTips;
        this.tvOther = tvOther;
    }

}
