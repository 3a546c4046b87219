/*
 * Binds one OrderBean.Order to the awaiting-payment row. The constructor locates fifteen slots,
 * passes thirteen views to the base class, keeps the root and a status hint text itself, and
 * schedules a first pass. setOrder stores the order and sets bit 0x1. executeBindings copies the
 * order's image, name, count, time and total price into the views when either bit is set. It
 * applies setDinTextViewTypeface to four texts only when the full-refresh bit 0x2 is set.
 * mDirtyFlags, guarded by synchronized(this), links the setters to that pass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ItemGoodsOrderWaitPayBindingImpl extends ItemGoodsOrderWaitPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views are found by id in slots 9 to 14, and the bg view becomes viewDivider. Slots 1
        // to 8 are located without an id entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.bg, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tvWaitPay, 11);
        sViewsWithIds.put(R.id.tv_cost, 12);
        sViewsWithIds.put(R.id.tv_pay, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Exists only in this subclass. It receives no order data, only the typeface call during a
     * full refresh.
     */
    @NonNull
    public final android.widget.TextView tvStatusHint;

    public ItemGoodsOrderWaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus indices 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderWaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.imgGoods.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStatusHint = (android.widget.TextView) bindings[5];
        this.tvStatusHint.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvDesc1.setTag(null);
        this.tvDesc2.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Needed for the typefaces, which are applied only under bit 0x2. Without this call they
        // would not be set until some later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; a pending 0x1 is not needed because 0x2 alone already runs
                // the order block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 17 is the only variable handled; other ids return false.
        if (17 == variableId) {
            setOrder((com.zalrotia.mysterytiantianbox.bean.OrderBean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only bit 0x1 is added, so setOrder on its own refreshes order data but not the
            // typefaces.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing is ever rebound from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running during the pass schedules
            // a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderMainImage = null;
        java.lang.String StringJavaLangStringOrderGoodsNum = null;
        int orderGoodsNum = 0;
        java.lang.String orderOrderTime = null;
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order order = mOrder;
        java.lang.String orderGoodsName = null;
        java.lang.String orderTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the strings stay null and the count stays 0, giving 共0件;
                // goodsNum 2 gives 共2件.
                if (order != null) {
                    // read order.goodsName
                    orderGoodsName = order.getGoodsName();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.mainImage
                    orderMainImage = order.getMainImage();
                    // read order.goodsNum
                    orderGoodsNum = order.getGoodsNum();
                    // read order.totalPrice
                    orderTotalPrice = order.getTotalPrice();
                }


                // read ("共") + (order.goodsNum)
                StringJavaLangStringOrderGoodsNum = ("共") + (orderGoodsNum);


                // read (("共") + (order.goodsNum)) + ("件")
                StringJavaLangStringOrderGoodsNum = StringJavaLangStringOrderGoodsNum + ("件");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.imgGoods, orderMainImage, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, StringJavaLangStringOrderGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, orderTotalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderGoodsName);
        }
        // Tests 0x2 alone: the first pass and any invalidateAll reach this block, but a plain
        // setOrder (0x1) does not.
        if ((dirtyFlags & 0x2L) != 0) {

            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvStatusHint, true);
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvTotalPrice, true);
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvDesc1, true);
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvDesc2, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
