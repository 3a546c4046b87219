/*
 * Exposes the title, the password field and tvSure of the youngster-mode password page as public
 * final fields. It also adds static factories that inflate R.layout.activity_minority_pwd or bind
 * a view through DataBindingUtil.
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
 * Youngster mode password: set when it is turned on, asked for when it is turned off.
 */
public abstract class ActivityMinorityPwdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * An EditText, so the entered text is read from it with getText(); the binding itself stores
     * no value.
     */
    @NonNull
    public final android.widget.EditText etPwd;

    @NonNull
    public final android.widget.TextView tvSure;

    public ActivityMinorityPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.EditText etPwd
        , android.widget.TextView tvSure
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.etPwd = etPwd;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityMinorityPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The return value is cast to this class by generic inference, so the layout named here
        // has to be the one this binding class belongs to.
        return DataBindingUtil.inflate(inflater, R.layout.activity_minority_pwd, root, attachToRoot);
    }

    @NonNull
    public static ActivityMinorityPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityMinorityPwdBinding bind(@NonNull View view) {
        // The same inference applies here: a view from another layout fails the cast.
        return DataBindingUtil.bind(view);
    }
}
