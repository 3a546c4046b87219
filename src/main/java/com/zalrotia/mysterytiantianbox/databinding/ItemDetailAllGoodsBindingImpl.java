/*
 * Fills a goods card from a GoodsBean: the main image from its URL with placeholder 0, a label
 * image from a resource id, and the price and name texts. The constructor maps seven views, five
 * found by binding tag and two by resource id, then schedules a first bind. setGoods sets the
 * goods bit and requests a rebind. executeBindings copies the goods fields when that bit or the
 * refresh bit is set, and applies the fixed typefaces only on a full refresh.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemDetailAllGoodsBindingImpl extends ItemDetailAllGoodsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and sign text carry no binding expression, so they are found by id and
        // placed after the five tagged views, at indexes 5 and 6.
        sViewsWithIds.put(R.id.cl, 5);
        sViewsWithIds.put(R.id.tv_sign, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public ItemDetailAllGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the view array: indexes 0 to 4 hold the tagged views, and 5 and 6 hold
        // the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDetailAllGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order decides which view each base-class field receives. signText and
        // constraintLayout come from the id table; the others come from tags.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x2 is set. Both executeBindings branches test it, so the
                // first bind fills the views and also applies the typefaces.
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
        // 11 is the goods variable id; any other id is refused with false.
        if (11 == variableId) {
            setGoods((com.zalrotia.mysterytiantianbox.bean.GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodsLabelRes = 0;
        java.lang.String goodsSalePrice = null;
        java.lang.String goodsMainImage = null;
        com.zalrotia.mysterytiantianbox.bean.GoodsBean goods = mGoods;
        java.lang.String goodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null goods, the label stays 0 and the strings stay null. loadImageRes
                // then gets 0 and both texts get null.
                if (goods != null) {
                    // read goods.labelRes
                    goodsLabelRes = goods.getLabelRes();
                    // read goods.salePrice
                    goodsSalePrice = goods.getSalePrice();
                    // read goods.mainImage
                    goodsMainImage = goods.getMainImage();
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.loadImageWithPlaceholder(this.mainImage, goodsMainImage, 0);
            ImageBindingKt.loadImageRes(this.mboundView4, goodsLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, goodsSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
        // Bit 0x2 is set only by invalidateAll. The price typeface and bold name are therefore
        // applied on a full refresh, not on each setGoods.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingKt.setDinTextViewTypeface(this.priceText, true);
            ImageBindingKt.setFakeBoldText2(this.nameText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
