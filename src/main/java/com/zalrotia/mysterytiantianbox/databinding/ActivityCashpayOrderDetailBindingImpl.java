/*
 * Binds the cash-pay order detail layout, which has no variables and no observed fields; its only
 * work is one pass of fixed setup through adapters from LocalBindingAdapterKt and ImageBindingKt.
 * The constructor unpacks 57 slots filled by mapBindings, clears the tags on the tagged views and
 * calls invalidateAll, which sets the single dirty bit 0x1. executeBindings takes that bit under
 * the lock and calls each adapter with true, or with 1 for the line type. After that pass nothing
 * is pending until invalidateAll runs again, because no setter or field change here sets a bit.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.databinding.LocalBindingAdapterKt;

import app.ui.image.ImageBindingKt;

public class ActivityCashpayOrderDetailBindingImpl extends ActivityCashpayOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no contained binding needs invalidation, a lifecycle
        // owner or a pass of its own.
        sIncludes = null;
        // Views found by id take slots 22 to 56, and the tagged views take slots 0 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.scrollView, 22);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llTopTips, 23);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llNotice, 24);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_count_down_timer_tips, 25);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clGoods, 26);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_goods, 27);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_title, 28);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_stone, 29);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_payname, 30);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_coupon, 31);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_yhq, 32);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvCouponTag, 33);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llCouponTimer, 34);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_coupon, 35);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_coupon, 36);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_pay_type, 37);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_tip, 38);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvGailvs, 39);
        sViewsWithIds.put(com.mivifen.morebox.R.id.bt_pay, 40);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cb_agree, 41);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_charge_hint, 42);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvToPay, 43);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clBottomPay, 44);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPayTag, 45);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPayTag1, 46);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvDiscountText, 47);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTips, 48);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_pay, 49);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_pay_title, 50);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_pay_unit, 51);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_to_pay, 52);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_cancel, 53);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_empty_pay, 54);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_pay_tip, 55);
        sViewsWithIds.put(com.mivifen.morebox.R.id.fl_time_out, 56);
    }
    /**
     * Only bit 0x1 is ever tested. The constructor's invalidateAll replaces the initial all-bits
     * value with it.
     */
    public long mDirtyFlags = -1L;
    /**
     * These four views are held here rather than in the base class, and the constructor fills them
     * from slots 14, 16, 2 and 3.
     */
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final android.widget.TextView tvPayTitle;
    @NonNull
    public final android.widget.ImageView ivPayIcon;
    @NonNull
    public final android.widget.TextView tvPayUnit;

    public ActivityCashpayOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 57 slots cover indices 0 to 56, matching the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    public ActivityCashpayOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable slots, which matches the empty onFieldChange. Each
        // bindings index must hold a view of the type it is cast to, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.TextView) bindings[53]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[52]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[21]
            , (android.widget.CheckBox) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.LinearLayout) bindings[54]
            , (com.zalrotia.mysterytiantianbox.view.ScrollTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // This clears the tag each of these views carried so mapBindings could find it.
        this.btnPay.setTag(null);
        this.clRoot.setTag(null);
        this.clTop.setTag(null);
        this.flCountdownTips.setTag(null);
        this.ivPayTypeSelected.setTag(null);
        this.ivEntryChat.setTag(null);
        // Each field is assigned from its slot before setTag is called on it, since the field is
        // null until then.
        this.tvPayAmount = (android.widget.TextView) bindings[14];
        this.tvPayAmount.setTag(null);
        this.tvPayTitle = (android.widget.TextView) bindings[16];
        this.tvPayTitle.setTag(null);
        this.ivPayIcon = (android.widget.ImageView) bindings[2];
        this.ivPayIcon.setTag(null);
        this.tvPayUnit = (android.widget.TextView) bindings[3];
        this.tvPayUnit.setTag(null);
        this.tvOrderText.setTag(null);
        this.tvPayDiscount.setTag(null);
        this.tvPayTotal.setTag(null);
        this.tvPayDeadline.setTag(null);
        this.tvPayTip1.setTag(null);
        this.tvLinePrice.setTag(null);
        this.tvEntryChat.setTag(null);
        this.tvPayRate.setTag(null);
        this.tvPayDesc.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvOrderId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so assigning it has the same effect as ORing it in.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so every reported change returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a later invalidateAll set the bit
        // again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass after construction sees 0x1, so this block runs. A later
        // executeBindings with flags 0 skips it entirely, and the method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // Every adapter receives a constant rather than data from a model, so each applies
                // its effect unconditionally whenever this block runs.
                LocalBindingAdapterKt.bindCashPayButtonClick(this.payButton, true);
                LocalBindingAdapterKt.bindStatusBarPaddingTop(this.clTop, true);
                LocalBindingAdapterKt.setCountDownTipsVisible(this.flCountdownTips, true);
                ImageBindingKt.bindImage(this.ivPayTypeSelected, true);
                LocalBindingAdapterKt.bindEntryChatClick(this.ivEntryChat, true);
                ImageBindingKt.setFakeBoldText(this.tvPayAmount, true);
                ImageBindingKt.setFakeBoldText(this.tvPayTitle, true);
                LocalBindingAdapterKt.bindFinishActivityClick(this.ivPayIcon, true);
                LocalBindingAdapterKt.bindBaseActivityTitle(this.tvPayUnit, true);
                LocalBindingAdapterKt.removeYenSign(this.tvOrderText, true);
                ImageBindingKt.setFakeBoldText(this.tvOrderText, true);
                ImageBindingKt.setFakeBoldText(this.tvPayDiscount, true);
                ImageBindingKt.setFakeBoldText(this.tvPayTotal, true);
                ImageBindingKt.setFakeBoldText(this.tvPayDeadline, true);
                ImageBindingKt.setFakeBoldText(this.tvPayTip1, true);
                ImageBindingKt.setLineType(this.tvLinePrice, 1);
                LocalBindingAdapterKt.bindEntryChatClick(this.tvEntryChat, true);
                ImageBindingKt.setFakeBoldText(this.tvPayRate, true);
                ImageBindingKt.setFakeBoldText(this.tvPayDesc, true);
                // tvOrderPrice receives both bold adapters, setFakeBoldText2 first and then
                // setFakeBoldText.
                ImageBindingKt.setFakeBoldText2(this.tvOrderPrice, true);
                ImageBindingKt.setFakeBoldText(this.tvOrderPrice, true);
                LocalBindingAdapterKt.bindCashPayCountdownText(this.tvCountdown, true);
                ImageBindingKt.setFakeBoldText2(this.tvOrderId, true);
        }
    }
}
