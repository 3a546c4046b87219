/*
 * Fills a single-goods row from a GoodsBean. setGoods records the bean, sets dirty bit 0x1,
 * notifies property id 11 and requests a rebind. executeBindings then reads the bean's main image
 * string, label resource, name and sale price and pushes them into the four views. Bit 0x2 comes
 * from invalidateAll and covers the constant typeface on the price text. Every access to
 * mDirtyFlags is guarded by synchronized(this), and view updates happen after the lock is
 * released.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.image.ImageBindingKt;

public class ItemAllGoodsSingleBindingImpl extends ItemAllGoodsSingleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAllGoodsSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, with the root LinearLayout at 0 and the four child views at 1
        // through 4 in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAllGoodsSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared, and setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        this.mainImage.setTag(null);
        this.labelImage.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 still causes a full refresh, since the goods block tests
                // 0x3, which covers this bit.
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
        // Only id 11 is handled, matching the id passed to notifyPropertyChanged in setGoods.
        // Every other id yields false.
        if (11 == variableId) {
            setGoods((com.zalrotia.mysterytiantianbox.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // OR keeps earlier bits: right after construction the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copying and zeroing inside the lock means a setGoods arriving mid-pass leaves its
            // bit for the next run instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.GoodsBean goods = mGoods;
        java.lang.String goodsMainImage = null;
        int goodsLabelRes = 0;
        java.lang.String goodsName = null;
        java.lang.String goodsSalePrice = null;

        // Triggered by either bit. If goods is null, the image string and texts stay null and the
        // label resource stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goods != null) {
                goodsMainImage = goods.getMainImage();
                goodsLabelRes = goods.getLabelRes();
                goodsName = goods.getName();
                goodsSalePrice = goods.getSalePrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingKt.loadImageWithPlaceholder(this.mainImage, goodsMainImage, 0);
            ImageBindingKt.loadImageRes(this.labelImage, goodsLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsSalePrice);
        }
        // Skipped when only the goods changed: 0x1 & 0x2 is 0, so the typeface is applied just
        // after a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingKt.setDinTextViewTypeface(this.priceText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
