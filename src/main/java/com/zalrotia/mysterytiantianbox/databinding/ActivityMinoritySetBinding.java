/*
 * Exposes the youngster-mode page's status text and switch text as public final fields. It also
 * adds static factories that inflate R.layout.activity_minority_set or bind a view through
 * DataBindingUtil.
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
 * Youngster mode page: its state and the switch.
 */
public abstract class ActivityMinoritySetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * A TextView rather than a Switch widget, so it has no checked state of its own.
     */
    @NonNull
    public final android.widget.TextView tvSwitch;

    /**
     * Both parameters are TextViews, so only their order tells tvStatus from tvSwitch.
     */
    public ActivityMinoritySetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvStatus
        , android.widget.TextView tvSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvSwitch = tvSwitch;
    }

    @NonNull
    public static ActivityMinoritySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_minority_set, root, attachToRoot);
    }

    @NonNull
    public static ActivityMinoritySetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is left unattached and LayoutInflater drops the root's
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityMinoritySetBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
