/*
 * Gives typed, final references to the nine views of the dialog_record layout that have ids.
 * Callers get an instance only through inflate or bind. Both go through DataBindingUtil, which
 * builds the concrete subclass. That subclass locates the views and passes them into the
 * constructor, where each field is fixed for the life of the binding.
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

public abstract class DialogRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnChallenge;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivSelfTag;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecord;

    @NonNull
    public final android.widget.TextView tvHoldTime;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvProfit;

    @NonNull
    public final android.widget.TextView tvRule;

    /**
     * The views arrive already found, in the same order as the fields. The base class uses
     * _localFieldCount to size its table of observed fields.
     */
    public DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnChallenge
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivClose
        , android.widget.ImageView ivSelfTag
        , androidx.recyclerview.widget.RecyclerView rvRecord
        , android.widget.TextView tvHoldTime
        , android.widget.TextView tvNickname
        , android.widget.TextView tvProfit
        , android.widget.TextView tvRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChallenge = btnChallenge;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivSelfTag = ivSelfTag;
        this.rvRecord = rvRecord;
        this.tvHoldTime = tvHoldTime;
        this.tvNickname = tvNickname;
        this.tvProfit = tvProfit;
        this.tvRule = tvRule;
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, so the returned root
        // view is not yet in any hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_record, root, attachToRoot);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must place getRoot() into its dialog or
        // window itself.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogRecordBinding bind(@NonNull View view) {
        // If the view already carries a binding, DataBindingUtil returns that binding instead of
        // mapping the tree again.
        return DataBindingUtil.bind(view);
    }
}
