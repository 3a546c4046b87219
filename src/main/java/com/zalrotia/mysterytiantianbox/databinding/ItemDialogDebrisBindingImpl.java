/*
 * Shows a DebrisGoodsBean in a list item: the image from its URL with placeholder 0, plus its sale
 * price and goods name as text. The constructor maps six views, five by binding tag and the tp
 * text by resource id, then schedules the first bind. setDebris stores the bean, sets the debris
 * dirty bit and requests a rebind. executeBindings copies the bean's fields when that bit or the
 * refresh bit is set, and styles both price texts only on a full refresh.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemDialogDebrisBindingImpl extends ItemDialogDebrisBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the tp text is found by id. It takes the last index, 5, after the five tagged
        // views.
        sViewsWithIds.put(R.id.tv_tp, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogDebrisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemDialogDebrisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 4, 3 and 2 feed priceText, originalPriceText and nameText in that order.
        // Swapping them would put values into the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.debrisImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit 0x2 is set. executeBindings tests it in both branches, so
                // the first pass fills the texts and sets the price typefaces.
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
        // 11 is the debris variable id here; any other id returns false and changes nothing.
        if (11 == variableId) {
            setDebris((com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDebris(@Nullable com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean Debris) {
        this.mDebris = Debris;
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
            // Taking the flags and clearing them in one locked step lets a setDebris made during
            // this bind set a new bit and schedule its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String debrisSalePrice = null;
        java.lang.String debrisImageUrl = null;
        com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean debris = mDebris;
        java.lang.String debrisGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null. The image loader then gets a null URL
                // and the texts get null.
                if (debris != null) {
                    // read debris.salePrice
                    debrisSalePrice = debris.getSalePrice();
                    // read debris.goodsName
                    debrisGoodsName = debris.getGoodsName();
                    // read debris.imageUrl
                    debrisImageUrl = debris.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.loadImageWithPlaceholder(this.debrisImage, debrisImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, debrisSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, debrisGoodsName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ImageBindingKt.setDinTextViewTypeface(this.priceText, true);
            ImageBindingKt.setDinTextViewTypeface(this.originalPriceText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): debris
        flag 1 (0x2L): null
    flag mapping end*/
}
