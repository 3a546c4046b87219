/*
 * Abstract binding type for the top_right_float_money layout that holds eight view references: an
 * image, a LinearLayout, three FrameLayouts, a plain View and two TextViews. The subclass casts
 * the views out of its mapped array and passes them in a fixed order to the constructor, which
 * stores each in a final field. The static helpers inflate the layout or bind an existing view
 * through DataBindingUtil.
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

public abstract class TopRightFloatMoneyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivKf;

    @NonNull
    public final android.widget.LinearLayout lyEnergy;

    @NonNull
    public final android.widget.FrameLayout lyKf;

    @NonNull
    public final android.widget.FrameLayout lyReplay;

    @NonNull
    public final android.view.View redDot;

    @NonNull
    public final android.widget.FrameLayout titleBar;

    @NonNull
    public final android.widget.TextView tvEnergy;

    @NonNull
    public final android.widget.TextView tvReplayCount;

    /**
     * The parameter order is the order in which the subclass passes array slots (1 to 5, then 0, 6
     * and 7), so reordering parameters here would hand views to the wrong fields.
     */
    public TopRightFloatMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivKf
        , android.widget.LinearLayout lyEnergy
        , android.widget.FrameLayout lyKf
        , android.widget.FrameLayout lyReplay
        , android.view.View redDot
        , android.widget.FrameLayout titleBar
        , android.widget.TextView tvEnergy
        , android.widget.TextView tvReplayCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKf = ivKf;
        this.lyEnergy = lyEnergy;
        this.lyKf = lyKf;
        this.lyReplay = lyReplay;
        this.redDot = redDot;
        this.titleBar = titleBar;
        this.tvEnergy = tvEnergy;
        this.tvReplayCount = tvReplayCount;
    }

    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the concrete binding from the layout id, so the returned object
        // carries the fields set by the subclass constructor.
        return DataBindingUtil.inflate(inflater, R.layout.top_right_float_money, root, attachToRoot);
    }

    @NonNull
    public static TopRightFloatMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the view is not attached and its root layout parameters
        // are not applied against a parent.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static TopRightFloatMoneyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
