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
 * Views of the draw result page. m is the single-result card (it holds the ids LuckAnimationModel
 * looks up, c being its action badge); l holds the two rows i and j that take the cards of a
 * multiple draw; a is the whole page.
 */
public abstract class FragmentLuckyResultBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout a;

    @NonNull
    public final android.widget.ImageView c;

    @NonNull
    public final android.widget.TextView g;

    @NonNull
    public final android.widget.LinearLayout i;

    @NonNull
    public final android.widget.LinearLayout j;

    @NonNull
    public final android.widget.LinearLayout l;

    @NonNull
    public final android.widget.RelativeLayout m;

    public FragmentLuckyResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout a
        , android.widget.ImageView c
        , android.widget.TextView g
        , android.widget.LinearLayout i
        , android.widget.LinearLayout j
        , android.widget.LinearLayout l
        , android.widget.RelativeLayout m
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.c = c;
        this.g = g;
        this.i = i;
        this.j = j;
        this.l = l;
        this.m = m;
    }

    @NonNull
    public static FragmentLuckyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_result, root, attachToRoot);
    }

    @NonNull
    public static FragmentLuckyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentLuckyResultBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
