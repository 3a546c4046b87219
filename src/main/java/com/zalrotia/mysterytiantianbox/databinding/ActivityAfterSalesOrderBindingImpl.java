/*
 * Binds the after-sales order screen. A 40-slot view array is filled from the inflated layout and
 * handed to the parent binding as typed views. A single dirty bit then drives one pass that turns
 * on fake-bold text for five title views. No variables or observable fields are bound, so after
 * that first pass the binding has nothing more to update. mDirtyFlags is shared between whoever
 * marks work pending and the thread running executeBindings, so every read and write of it happens
 * under the instance lock.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ActivityAfterSalesOrderBindingImpl extends ActivityAfterSalesOrderBinding {

    /**
     * Null because this layout has no included layouts that need their own child binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sales_title_bar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.sales_ly_desk, 8);
        sViewsWithIds.put(R.id.tv_kf, 9);
        sViewsWithIds.put(R.id.red_dot, 10);
        sViewsWithIds.put(R.id.fl_address, 11);
        sViewsWithIds.put(R.id.cl_address_msg, 12);
        sViewsWithIds.put(R.id.iv_default, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.tv_modify_address, 15);
        sViewsWithIds.put(R.id.cl_list, 16);
        sViewsWithIds.put(R.id.rv_sales_goods, 17);
        sViewsWithIds.put(R.id.sales_order_status, 18);
        sViewsWithIds.put(R.id.cl_after_address, 19);
        sViewsWithIds.put(R.id.tv_sales_title, 20);
        sViewsWithIds.put(R.id.tv_sales_des, 21);
        sViewsWithIds.put(R.id.tv_sales_order_copy, 22);
        sViewsWithIds.put(R.id.cl_after_order, 23);
        sViewsWithIds.put(R.id.tv_sales_after_title, 24);
        sViewsWithIds.put(R.id.tv_sales_after_des, 25);
        sViewsWithIds.put(R.id.tv_sales_after_copy, 26);
        sViewsWithIds.put(R.id.ll_request, 27);
        sViewsWithIds.put(R.id.tv_request_time, 28);
        sViewsWithIds.put(R.id.ll_return, 29);
        sViewsWithIds.put(R.id.tv_order_return, 30);
        sViewsWithIds.put(R.id.ll_return_time, 31);
        sViewsWithIds.put(R.id.tv_order_return_time, 32);
        sViewsWithIds.put(R.id.ll_confirm, 33);
        sViewsWithIds.put(R.id.tv_order_confirm_time, 34);
        sViewsWithIds.put(R.id.ll_ship, 35);
        sViewsWithIds.put(R.id.tv_order_ship_time, 36);
        sViewsWithIds.put(R.id.ll_reject, 37);
        sViewsWithIds.put(R.id.tv_order_reject, 38);
        sViewsWithIds.put(R.id.cl_bottom_btn, 39);
    }

    /**
     * The slot count 40 must exceed every index used in sViewsWithIds and in the casts below,
     * whose highest is 39.
     */
    public ActivityAfterSalesOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    public ActivityAfterSalesOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, then passes each slot cast
        // to its view type. The argument order must match the parent constructor's parameter
        // order; a slot moved to the wrong position hands over the wrong view or fails the cast
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the root and the five bound title views once mapping has used
        // them, so those views do not keep them.
        this.layoutRoot.setTag(null);
        this.tvListTitle.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.tvOrderAddressTitle.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvStatusTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the bold styling is applied on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, the one bit executeBindings checks, replacing the all-ones starting
        // value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings clears the flags, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are handled, so every change reports false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A request that arrives during the pass then
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1 and 0x1 & 0x1 is 1, so the titles are
        // styled. On a later pass with flags 0, the block is skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            ImageBindingKt.setFakeBoldText2(this.tvListTitle, true);
            ImageBindingKt.setFakeBoldText2(this.tvNoticeTitle, true);
            ImageBindingKt.setFakeBoldText2(this.tvOrderAddressTitle, true);
            ImageBindingKt.setFakeBoldText2(this.tvOrderStatus, true);
            ImageBindingKt.setFakeBoldText2(this.tvStatusTitle, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
