/*
 * Holds typed references to the six id-bearing views of the activity_signin layout. It offers
 * three ways to get an instance: inflate the layout with or without a parent, or bind a view that
 * already exists. In each case the object comes back from DataBindingUtil. The layout binds no
 * variables, so callers read and write these views directly.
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
 * Views of the daily sign-in page; the page fills the lists and the sign button itself.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.AutoPollRecyclerView rvBox;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSignIn;

    @NonNull
    public final android.widget.TextView tvRule;

    @NonNull
    public final android.widget.TextView tvSign;

    @NonNull
    public final android.widget.TextView tvSignDays;

    /**
     * Passes the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view. The subclass supplies the views already cast from its mapped bindings
     * array.
     */
    public ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.zalrotia.mysterytiantianbox.view.AutoPollRecyclerView rvBox
        , androidx.recyclerview.widget.RecyclerView rvSignIn
        , android.widget.TextView tvRule
        , android.widget.TextView tvSign
        , android.widget.TextView tvSignDays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvBox = rvBox;
        this.rvSignIn = rvSignIn;
        this.tvRule = tvRule;
        this.tvSign = tvSign;
        this.tvSignDays = tvSignDays;
    }

    /**
     * Inflates R.layout.activity_signin through DataBindingUtil. With attachToRoot true the new
     * layout is added to root; with a null root it stays detached.
     */
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_signin, root, attachToRoot);
    }

    /**
     * Uses no parent and no attaching, so the caller must place the returned binding's root view
     * itself, for example as activity content.
     */
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the binding for a view already inflated from this layout. The result is annotated
     * nullable, so callers should check it before use.
     */
    @Nullable
    public static ActivitySigninBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
