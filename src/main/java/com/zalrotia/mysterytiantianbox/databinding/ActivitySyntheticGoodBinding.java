/*
 * Holds typed references to the seventeen id-bearing views of activity_synthetic_good, plus one
 * bindable SyntheticGoodViewModel. Callers get an instance through inflate or bind, then pass it a
 * view model with setViewModel. The subclass implements setViewModel so that the change is
 * recorded and a rebind follows. getViewModel returns whatever was last set, which is null before
 * the first call.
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
import com.zalrotia.mysterytiantianbox.ui.synthesis.SyntheticGoodViewModel;

/**
 * Views of the synthesis page. mViewModel's currentTargetGoods drives tvGoodsName and
 * tvGoodsPrice; the page fills the rest.
 */
public abstract class ActivitySyntheticGoodBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout addMaterialLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout goodsLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBubble;
    @NonNull
    public final android.widget.ImageView ivMoreMaterial;
    @NonNull
    public final android.widget.ImageView ivNext;
    @NonNull
    public final android.widget.ImageView ivPrevious;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout materialLayout;
    @NonNull
    public final android.widget.FrameLayout synthesisCircleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView syntheticRc;
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager syntheticViewPager;
    @NonNull
    public final android.widget.TextView tvBubble;
    @NonNull
    public final android.widget.TextView tvExplain;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsPrice;
    @NonNull
    public final android.widget.TextView tvRecord;
    @NonNull
    public final android.widget.TextView tvSynthesis;

    @Bindable
    protected SyntheticGoodViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The implementation passes 1, for the view model's currentTargetGoods; the other
     * seventeen arguments are only stored.
     */
    public ActivitySyntheticGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addMaterialLayout
        , androidx.constraintlayout.widget.ConstraintLayout goodsLayout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivBubble
        , android.widget.ImageView ivMoreMaterial
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPrevious
        , androidx.constraintlayout.widget.ConstraintLayout materialLayout
        , android.widget.FrameLayout synthesisCircleLayout
        , androidx.recyclerview.widget.RecyclerView syntheticRc
        , com.zhpan.bannerview.BannerViewPager syntheticViewPager
        , android.widget.TextView tvBubble
        , android.widget.TextView tvExplain
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvGoodsPrice
        , android.widget.TextView tvRecord
        , android.widget.TextView tvSynthesis
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMaterialLayout = addMaterialLayout;
        this.goodsLayout = goodsLayout;
        this.ivBack = ivBack;
        this.ivBubble = ivBubble;
        this.ivMoreMaterial = ivMoreMaterial;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.materialLayout = materialLayout;
        this.synthesisCircleLayout = synthesisCircleLayout;
        this.syntheticRc = syntheticRc;
        this.syntheticViewPager = syntheticViewPager;
        this.tvBubble = tvBubble;
        this.tvExplain = tvExplain;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvRecord = tvRecord;
        this.tvSynthesis = tvSynthesis;
    }

    /**
     * The implementation stores the model, raises its dirty bit and requests a rebind. Passing
     * null makes the next bind write a null goods name and an empty price.
     */
    public abstract void setViewModel(@Nullable SyntheticGoodViewModel viewModel);

    /**
     * Returns the field as it is, without a rebind or a copy, so it is null until setViewModel or
     * setVariable has supplied a model.
     */
    @Nullable
    public SyntheticGoodViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates R.layout.activity_synthetic_good through DataBindingUtil. attachToRoot controls
     * whether the result is added to root.
     */
    @NonNull
    public static ActivitySyntheticGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_synthetic_good, root, attachToRoot);
    }

    /**
     * Uses no parent and no attaching, so the caller places the root view itself.
     */
    @NonNull
    public static ActivitySyntheticGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up the binding for a view already inflated from this layout. The result may be null,
     * so check it before calling setViewModel.
     */
    @Nullable
    public static ActivitySyntheticGoodBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
