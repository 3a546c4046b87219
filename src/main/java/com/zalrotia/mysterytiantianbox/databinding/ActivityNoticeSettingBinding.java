/*
 * Holds typed references to the views of the notification settings layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Both
 * inflate overloads and bind go through DataBindingUtil, which returns the concrete binding
 * subclass for the layout, so callers only ever see this abstract type and its five final view
 * fields.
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
 * Views of the new-message notification settings page.
 */
public abstract class ActivityNoticeSettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGoSetting;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSwitch;

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton switchNotice;

    @NonNull
    public final android.widget.TextView tvGoSetting;

    @NonNull
    public final android.widget.TextView tvPushStatus;

    /**
     * Stores the five views handed over by the concrete subclass. The fields are final, so each
     * keeps the view it was given at construction; a view swapped into the hierarchy later is not
     * reflected here.
     */
    public ActivityNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutGoSetting
        , androidx.constraintlayout.widget.ConstraintLayout layoutSwitch
        , com.kyleduo.switchbutton.SwitchButton switchNotice
        , android.widget.TextView tvGoSetting
        , android.widget.TextView tvPushStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGoSetting = layoutGoSetting;
        this.layoutSwitch = layoutSwitch;
        this.switchNotice = switchNotice;
        this.tvGoSetting = tvGoSetting;
        this.tvPushStatus = tvPushStatus;
    }

    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_setting, root, attachToRoot);
    }

    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to the screen itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static ActivityNoticeSettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
