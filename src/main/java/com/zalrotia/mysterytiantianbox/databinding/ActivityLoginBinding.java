/*
 * Holds the login layout's view references and a bindable view-model field; a subclass constructor
 * supplies the views from its lookup array and later assigns the model through setVariable.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTipBoy;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvTipBoy;
    /**
     * The subclass only assigns this field, so it reads null until a view model has been set.
     */
    @Bindable
    public LoginViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views are stored in parameter order, which subclass casts must follow.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTipBoy
        , FrameLayout frameLayout
        , ImageView ivBg
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , TextView tvOther
        , TextView tvTipBoy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTipBoy = clTipBoy;
        this.frameLayout = frameLayout;
        this.ivBg = ivBg;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvOther = tvOther;
        this.tvTipBoy = tvTipBoy;
    }
}
