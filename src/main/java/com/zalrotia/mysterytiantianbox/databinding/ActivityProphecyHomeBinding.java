/*
 * Declares the prophecy home page binding: one final, non-null field per view of interest, a
 * bindable view model slot, and an abstract setter that a concrete subclass implements. The
 * constructor is the only place the view fields are assigned, so a subclass must resolve every
 * view before calling it. The model changes only through setModel, and getModel reads the stored
 * field back.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyHomeViewModel;

/**
 * Views of the prophecy home page. Parameters follow the layout ids: cl_top is titleBar,
 * iv_titlebar_bg is viewTitleBg, rlMore is layoutMore, tvMoreTip is tvMore, tv_hint (the header
 * above the box list) is layoutBoxHeader, tv_down is btnToBox, tv_my_prophecy is tvMine, tv_tag is
 * tvCornerMark and swipe_layout is refreshLayout. The three podium columns are the LinearLayouts
 * tvStoneNum, tvUserTwoName and tvUserThreeName.
 */
public abstract class ActivityProphecyHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.orient.tea.barragephoto.ui.BarrageView barrageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    /**
     * The guidelines are held here because they carry ids in the layout. They are ConstraintLayout
     * anchors and draw nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideOne;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideTwo;
    @NonNull
    public final android.widget.ImageView imageView18;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView viewTitleBg;
    @NonNull
    public final android.widget.ImageView ivFirstHead;
    @NonNull
    public final android.widget.ImageView ivUserOneHead;
    @NonNull
    public final android.widget.ImageView ivThirdHead;
    @NonNull
    public final android.widget.ImageView ivUserThreeHead;
    @NonNull
    public final android.widget.ImageView ivSecondHead;
    @NonNull
    public final android.widget.ImageView ivUserTwoHead;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvParent;
    @NonNull
    public final android.widget.LinearLayout layoutMore;
    /**
     * rvBox and rvUser are separate lists. Each needs its own adapter and layout manager before it
     * shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUser;
    /**
     * Typed as MBSwipeRefreshLayout, so callers can use that class's own members without casting.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView textView54;
    @NonNull
    public final android.widget.TextView btnToBox;
    @NonNull
    public final android.widget.TextView layoutBoxHeader;
    @NonNull
    public final android.widget.TextView tvMore;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvRule;
    /**
     * Typed as LinearLayout, so TextView methods such as setText do not compile on it. The same
     * holds for tvUserThreeName and tvUserTwoName.
     */
    @NonNull
    public final android.widget.LinearLayout tvStoneNum;
    @NonNull
    public final android.widget.TextView tvCornerMark;
    @NonNull
    public final android.widget.TextView tvFirstInfo;
    @NonNull
    public final android.widget.TextView tvThirdInfo;
    @NonNull
    public final android.widget.LinearLayout tvUserThreeName;
    @NonNull
    public final android.widget.TextView tvSecondInfo;
    @NonNull
    public final android.widget.LinearLayout tvUserTwoName;

    /**
     * Set through setModel, which marks it dirty and rebinds the three podium entries.
     */
    @Bindable
    protected ProphecyHomeViewModel viewModel;

    /**
     * The subclass passes views by position. Arguments of the same type, such as the many
     * ImageViews or TextViews, can therefore be swapped without a compile error and would bind the
     * wrong views. _localFieldCount is passed to ViewDataBinding unchanged and sizes its table of
     * observed fields.
     */
    public ActivityProphecyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.orient.tea.barragephoto.ui.BarrageView barrageView
        , androidx.constraintlayout.widget.ConstraintLayout titleBar
        , androidx.constraintlayout.widget.Guideline guideOne
        , androidx.constraintlayout.widget.Guideline guideTwo
        , android.widget.ImageView imageView18
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivBack
        , android.widget.ImageView viewTitleBg
        , android.widget.ImageView ivFirstHead
        , android.widget.ImageView ivUserOneHead
        , android.widget.ImageView ivThirdHead
        , android.widget.ImageView ivUserThreeHead
        , android.widget.ImageView ivSecondHead
        , android.widget.ImageView ivUserTwoHead
        , androidx.core.widget.NestedScrollView nsvParent
        , android.widget.LinearLayout layoutMore
        , androidx.recyclerview.widget.RecyclerView rvBox
        , androidx.recyclerview.widget.RecyclerView rvUser
        , com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout
        , android.widget.TextView textView54
        , android.widget.TextView btnToBox
        , android.widget.TextView layoutBoxHeader
        , android.widget.TextView tvMore
        , android.widget.TextView tvMine
        , android.widget.TextView tvRule
        , android.widget.LinearLayout tvStoneNum
        , android.widget.TextView tvCornerMark
        , android.widget.TextView tvFirstInfo
        , android.widget.TextView tvThirdInfo
        , android.widget.LinearLayout tvUserThreeName
        , android.widget.TextView tvSecondInfo
        , android.widget.LinearLayout tvUserTwoName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrageView = barrageView;
        this.titleBar = titleBar;
        this.guideOne = guideOne;
        this.guideTwo = guideTwo;
        this.imageView18 = imageView18;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.viewTitleBg = viewTitleBg;
        this.ivFirstHead = ivFirstHead;
        this.ivUserOneHead = ivUserOneHead;
        this.ivThirdHead = ivThirdHead;
        this.ivUserThreeHead = ivUserThreeHead;
        this.ivSecondHead = ivSecondHead;
        this.ivUserTwoHead = ivUserTwoHead;
        this.nsvParent = nsvParent;
        this.layoutMore = layoutMore;
        this.rvBox = rvBox;
        this.rvUser = rvUser;
        this.refreshLayout = refreshLayout;
        this.textView54 = textView54;
        this.btnToBox = btnToBox;
        this.layoutBoxHeader = layoutBoxHeader;
        this.tvMore = tvMore;
        this.tvMine = tvMine;
        this.tvRule = tvRule;
        this.tvStoneNum = tvStoneNum;
        this.tvCornerMark = tvCornerMark;
        this.tvFirstInfo = tvFirstInfo;
        this.tvThirdInfo = tvThirdInfo;
        this.tvUserThreeName = tvUserThreeName;
        this.tvSecondInfo = tvSecondInfo;
        this.tvUserTwoName = tvUserTwoName;
    }

    /**
     * Abstract, so the concrete subclass decides how the model is stored and which bindings it
     * refreshes. getModel only reflects the model if that subclass writes the viewModel field.
     */
    public abstract void setModel(@Nullable ProphecyHomeViewModel model);

    @Nullable
    public ProphecyHomeViewModel getModel() {
        // Returns the field as is, which stays null until something assigns it.
        return viewModel;
    }
}
