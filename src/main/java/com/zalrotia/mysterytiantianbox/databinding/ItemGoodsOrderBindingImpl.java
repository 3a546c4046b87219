/*
 * Fills an order item from an OrderBean.Order: image, goods name, order time, a goods count text
 * and a price text with a fixed prefix character, and styles several text views' fonts. Views are
 * found once through mapBindings with 25 slots: the root and eight bound views at 0 to 8, and
 * sixteen plain views at 9 to 24. setOrder sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both, applies order data when either is set, and applies font styling
 * only when 0x2 is set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.OrderBean;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemGoodsOrderBindingImpl extends ItemGoodsOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index names one slot of the bindings array and must stay in step with the
        // positional casts in the constructor.
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tvWaitPay, 11);
        sViewsWithIds.put(R.id.tv_des2, 12);
        sViewsWithIds.put(R.id.tv_des3, 13);
        sViewsWithIds.put(R.id.tv_cost, 14);
        sViewsWithIds.put(R.id.tv_account_error_tips, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_pay, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_modify_address, 19);
        sViewsWithIds.put(R.id.btn_notice_send, 20);
        sViewsWithIds.put(R.id.btn_look_delivery, 21);
        sViewsWithIds.put(R.id.cl_order_hint, 22);
        sViewsWithIds.put(R.id.textView63, 23);
        sViewsWithIds.put(R.id.imageView36, 24);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Kept here because the superclass has no field for it; its only bind work is a typeface call.
     */
    @NonNull
    public final TextView mboundView5;

    public ItemGoodsOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (LinearLayoutCompat) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // Tags are cleared on exactly the nine views with bindings, indices 0 to 8.
        this.goodsImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.priceText.setTag(null);
        this.orderTimeText.setTag(null);
        this.tvCostPrice.setTag(null);
        this.tvYfTips.setTag(null);
        this.goodsNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but 0x2 still passes the 0x3 tests, so order
                // data is reapplied along with the fonts.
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
        // 17 is the only id accepted; setOrder notifies with the same id.
        if (17 == variableId) {
            setOrder((OrderBean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable OrderBean.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only the flag update is locked; mOrder is written just before, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodsNumText = null;
        String orderGoodsName = null;
        String totalPriceText = null;
        String orderOrderTime = null;
        // The goods count is a primitive int, unlike the strings, so with a null order the count
        // text shows 0 rather than null.
        int orderGoodsNum = 0;
        OrderBean.Order order = mOrder;
        String orderMainImage = null;
        String orderTotalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    orderGoodsName = order.getGoodsName();
                    orderOrderTime = order.getOrderTime();
                    orderMainImage = order.getMainImage();
                    orderGoodsNum = order.getGoodsNum();
                    orderTotalPrice = order.getTotalPrice();
                }


                // A goods count of 2 gives prefix + 2 + suffix; with no order it gives prefix + 0
                // + suffix.
                goodsNumText = (("\u5171" + orderGoodsNum) + "\u4ef6");
                // A null total price becomes the prefix character followed by the word null.
                totalPriceText = ("\u00a5" + orderTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Data-driven views update on both bit 0x1 and bit 0x2.
            ImageBindingKt.loadRoundGlideImage(this.goodsImage, orderMainImage, 5);
            TextViewBindingAdapter.setText(this.tvGoodsNum, goodsNumText);
            TextViewBindingAdapter.setText(this.priceText, totalPriceText);
            TextViewBindingAdapter.setText(this.orderTimeText, orderOrderTime);
            TextViewBindingAdapter.setText(this.goodsNameText, orderGoodsName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // priceText gets both the bold call and the typeface call, bold first. mboundView5,
            // tvCostPrice and tvYfTips get only the typeface, and goodsNameText gets only the bold
            // call.
            ImageBindingKt.setDinTextViewTypeface(this.mboundView5, true);
            ImageBindingKt.setFakeBoldText2(this.priceText, true);
            ImageBindingKt.setDinTextViewTypeface(this.priceText, true);
            ImageBindingKt.setDinTextViewTypeface(this.tvCostPrice, true);
            ImageBindingKt.setDinTextViewTypeface(this.tvYfTips, true);
            ImageBindingKt.setFakeBoldText2(this.goodsNameText, true);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
