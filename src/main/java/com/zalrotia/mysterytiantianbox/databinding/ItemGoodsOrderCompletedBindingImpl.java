/*
 * Binds one OrderBean.Order to the completed-order row. Construction looks up the views, clears
 * the bound views' tags and schedules a first pass. setOrder stores the order and sets dirty bit
 * 0x1. executeBindings reads name, time, status string, goods count and image from the order and
 * writes them out. Both flags share mDirtyFlags under synchronized(this), and any set bit triggers
 * the same full rewrite.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ItemGoodsOrderCompletedBindingImpl extends ItemGoodsOrderCompletedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_des2 is found by id, in slot 6. Slots 1 to 5 are the five views fed from the
        // order and slot 0 is the root, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.tv_des2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsOrderCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[3]
            );
        this.goodsImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvCollOrderStatus.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Guarantees a pass even if setOrder is never called; with no order that pass shows 共0件
        // and empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x2 rather than adding to them.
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
        // Accepts only id 17, matching the notifyPropertyChanged call in setOrder; other ids
        // return false.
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
            // The OR keeps a pending 0x2 bit, and the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered; the base is built with a field
        // count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setOrder that races with this pass
            // re-marks the binding instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderCollOrderStatusStr = null;
        int orderGoodsNum = 0;
        java.lang.String orderGoodsName = null;
        java.lang.String orderMainImage = null;
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order order = mOrder;
        java.lang.String orderOrderTime = null;
        java.lang.String StringJavaLangStringOrderGoodsNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // goodsNum is an int here. A null order leaves it at 0, so the count reads 共0件,
                // while 4 gives 共4件. The string fields stay null and clear their views.
                if (order != null) {
                    // read order.goodsName
                    orderGoodsName = order.getGoodsName();
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.collOrderStatusStr
                    orderCollOrderStatusStr = order.getCollOrderStatusStr();
                    // read order.goodsNum
                    orderGoodsNum = order.getGoodsNum();
                    // read order.mainImage
                    orderMainImage = order.getMainImage();
                }


                // read ("共") + (order.goodsNum)
                StringJavaLangStringOrderGoodsNum = ("共") + (orderGoodsNum);


                // read (("共") + (order.goodsNum)) + ("件")
                StringJavaLangStringOrderGoodsNum = StringJavaLangStringOrderGoodsNum + ("件");
        }
        // Same mask as above, so every set flag rewrites the image and all four texts.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.goodsImage, orderMainImage, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, StringJavaLangStringOrderGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollOrderStatus, orderCollOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, orderGoodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
