/*
 * Gives typed access to the settings layout through static inflate and bind entry points. Each of
 * the ten rows is held as a ConstraintLayout, tvVersion as a TextView and viewUpdateDot as a plain
 * View. inflate and bind go through DataBindingUtil, which looks up the concrete subclass for this
 * layout.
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
 * The rows of the settings page, the version text and the update dot.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAboutUs;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAccountSecurity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBankCard;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCheckUpdate;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFeedback;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLogout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMinoritySet;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoticeSetting;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrivacySetting;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Typed as View, so only generic View members such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final android.view.View viewUpdateDot;

    /**
     * Parameters come in alphabetical field order, not in the slot order the subclass reads from.
     * Ten arguments share the ConstraintLayout type, so passing them in the wrong order still
     * compiles and binds the wrong row.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAboutUs
        , androidx.constraintlayout.widget.ConstraintLayout clAccountSecurity
        , androidx.constraintlayout.widget.ConstraintLayout clAddress
        , androidx.constraintlayout.widget.ConstraintLayout clBankCard
        , androidx.constraintlayout.widget.ConstraintLayout clCheckUpdate
        , androidx.constraintlayout.widget.ConstraintLayout clFeedback
        , androidx.constraintlayout.widget.ConstraintLayout clLogout
        , androidx.constraintlayout.widget.ConstraintLayout clMinoritySet
        , androidx.constraintlayout.widget.ConstraintLayout clNoticeSetting
        , androidx.constraintlayout.widget.ConstraintLayout clPrivacySetting
        , android.widget.TextView tvVersion
        , android.view.View viewUpdateDot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboutUs = clAboutUs;
        this.clAccountSecurity = clAccountSecurity;
        this.clAddress = clAddress;
        this.clBankCard = clBankCard;
        this.clCheckUpdate = clCheckUpdate;
        this.clFeedback = clFeedback;
        this.clLogout = clLogout;
        this.clMinoritySet = clMinoritySet;
        this.clNoticeSetting = clNoticeSetting;
        this.clPrivacySetting = clPrivacySetting;
        this.tvVersion = tvVersion;
        this.viewUpdateDot = viewUpdateDot;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout parameters, and attachToRoot decides whether
        // the inflated view is also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, for callers that add the root view themselves.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivitySettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
