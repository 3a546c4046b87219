/*
 * Holds typed references to the account security page's two rows and their status texts, plus the
 * view model bound to them. A caller gets an instance from inflate, or wraps an already inflated
 * view with bind, then hands over the model through setViewModel, which the subclass implements.
 * getViewModel returns whatever that implementation last stored in mViewModel.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.ui.mine.AccountSecurityViewModel;

/**
 * The phone and identity rows of the account security page; mViewModel's accountInfo fills their
 * state texts.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAuth;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhone;

    @NonNull
    public final android.widget.TextView tvAuth;

    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Null until setViewModel stores a model; the subclass reads this field each time its bindings
     * run.
     */
    @Bindable
    protected AccountSecurityViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields it may watch; the four
     * views arrive already found in the inflated layout.
     */
    public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAuth
        , androidx.constraintlayout.widget.ConstraintLayout clPhone
        , android.widget.TextView tvAuth
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAuth = clAuth;
        this.clPhone = clPhone;
        this.tvAuth = tvAuth;
        this.tvPhone = tvPhone;
    }

    public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

    @Nullable
    public AccountSecurityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes layout params from that parent
        // without being added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_account_security, root, attachToRoot);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityAccountSecurityBinding bind(@NonNull View view) {
        // A binding already attached to the view is returned as is rather than built again.
        return DataBindingUtil.bind(view);
    }
}
