/*
 * Base binding for fragment_boxorder_realdetail holding twenty final references: nineteen views
 * and one nested NetErrorBinding. The constructor sets them all once, from arguments the generated
 * subclass pulls out of its bindings array. Callers reach the views through these fields after
 * calling inflate or bind, both of which let DataBindingUtil pick the subclass for the layout.
 * Because layoutError is itself a binding, the views of the included layout are reached one level
 * down, through layoutError's own fields.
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
 * Warehouse list of one storage status. layoutError is the binding of the included net_error
 * layout; the bottom bar (clBottomBtn) and the koi tip views are used on the pick-up tab only.
 */
public abstract class FragmentBoxorderRealdetailBinding extends ViewDataBinding {

    /**
     * The subclass fills this from bindings[6], the view with id btn_close_koi_tip.
     */
    @NonNull
    public final android.widget.ImageView btnCloseKoiTip;

    @NonNull
    public final android.widget.TextView btnDetail;

    @NonNull
    public final android.widget.TextView btnExchange;

    @NonNull
    public final android.widget.TextView btnRecycle;

    @NonNull
    public final android.widget.TextView btnReplace;

    /**
     * Comes from slot 12, the view with id cb_select_all.
     */
    @NonNull
    public final android.widget.CheckBox cbSelectAll;

    /**
     * Comes from slot 11, the view with id cl_bottom_btn.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHead;

    @NonNull
    public final android.widget.ImageView ivKoi;

    /**
     * A child binding, not a view. The subclass takes it from slot 1, where mapBindings places the
     * binding of the included net_error layout. It then registers itself as the child's container
     * and forwards invalidation and the lifecycle owner to it.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding layoutError;

    @NonNull
    public final android.widget.LinearLayout llKoiTip;

    @NonNull
    public final android.widget.LinearLayout llNotice;

    /**
     * A project view class rather than the library refresh layout used by the other fragments
     * here; it comes from slot 4, the id refresh_layout.
     */
    @NonNull
    public final com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout;

    /**
     * Comes from slot 7, the view with id rv_order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOrder;

    /**
     * Comes from slot 9, the view with id rv_recomment.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecomment;

    @NonNull
    public final android.widget.Space space;

    @NonNull
    public final android.widget.TextView tvBannerWord;

    @NonNull
    public final android.widget.TextView tvKoiTip;

    @NonNull
    public final android.widget.ImageView vDeposit;

    @NonNull
    public final android.widget.LinearLayout viewGroupTip;

    /**
     * Parameters are ordered by field name, not by slot number, so the subclass casts bindings[]
     * entries out of order; btnDetail comes from slot 13 and btnExchange from slot 16, for
     * example. The subclass passes 1 as _localFieldCount, for layoutError.
     */
    public FragmentBoxorderRealdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnCloseKoiTip
        , android.widget.TextView btnDetail
        , android.widget.TextView btnExchange
        , android.widget.TextView btnRecycle
        , android.widget.TextView btnReplace
        , android.widget.CheckBox cbSelectAll
        , androidx.constraintlayout.widget.ConstraintLayout clBottomBtn
        , androidx.constraintlayout.widget.ConstraintLayout clHead
        , android.widget.ImageView ivKoi
        , com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding layoutError
        , android.widget.LinearLayout llKoiTip
        , android.widget.LinearLayout llNotice
        , com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvOrder
        , androidx.recyclerview.widget.RecyclerView rvRecomment
        , android.widget.Space space
        , android.widget.TextView tvBannerWord
        , android.widget.TextView tvKoiTip
        , android.widget.ImageView vDeposit
        , android.widget.LinearLayout viewGroupTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseKoiTip = btnCloseKoiTip;
        this.btnDetail = btnDetail;
        this.btnExchange = btnExchange;
        this.btnRecycle = btnRecycle;
        this.btnReplace = btnReplace;
        this.cbSelectAll = cbSelectAll;
        this.clBottomBtn = clBottomBtn;
        this.clHead = clHead;
        this.ivKoi = ivKoi;
        this.layoutError = layoutError;
        this.llKoiTip = llKoiTip;
        this.llNotice = llNotice;
        this.refreshLayout = refreshLayout;
        this.rvOrder = rvOrder;
        this.rvRecomment = rvRecomment;
        this.space = space;
        this.tvBannerWord = tvBannerWord;
        this.tvKoiTip = tvKoiTip;
        this.vDeposit = vDeposit;
        this.viewGroupTip = viewGroupTip;
    }

    @NonNull
    public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent of the inflated tree.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_boxorder_realdetail, root, attachToRoot);
    }

    @NonNull
    public static FragmentBoxorderRealdetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @Nullable
    public static FragmentBoxorderRealdetailBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if one exists, and otherwise creates one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
