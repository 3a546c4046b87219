/*
 * Gives direct access to the eight views of an item_rank row. There are no bound variables, so
 * every image and text is filled by the code that uses these fields. layoutRank is the row's root
 * ConstraintLayout, which ItemRankBindingImpl passes in as slot 0. The inflate and bind methods
 * obtain the binding through DataBindingUtil.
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

public abstract class ItemRankBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView ivCurrent;

    @NonNull
    public final android.widget.ImageView ivCurrentTag;

    /**
     * This is the same view as getRoot() for this row, because the subclass passes the root view
     * here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRank;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvProfit;

    @NonNull
    public final android.widget.TextView tvRank;

    @NonNull
    public final android.widget.TextView tvTime;

    public ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView ivCurrent
        , android.widget.ImageView ivCurrentTag
        , androidx.constraintlayout.widget.ConstraintLayout layoutRank
        , android.widget.TextView tvNickname
        , android.widget.TextView tvProfit
        , android.widget.TextView tvRank
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivCurrent = ivCurrent;
        this.ivCurrentTag = ivCurrentTag;
        this.layoutRank = layoutRank;
        this.tvNickname = tvNickname;
        this.tvProfit = tvProfit;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_rank, root, attachToRoot);
    }

    /**
     * No parent is given, so the root's layout attributes stay unresolved until the row is added
     * to a parent.
     */
    @NonNull
    public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects the root view of an item_rank layout; DataBindingUtil chooses the binding from that
     * view's tag.
     */
    @Nullable
    public static ItemRankBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
