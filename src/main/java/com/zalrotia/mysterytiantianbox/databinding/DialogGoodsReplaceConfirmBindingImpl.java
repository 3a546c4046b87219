/*
 * Fills the dialog's views from a GoodsDetailBean using dirty bits. setGoodsDetail and
 * invalidateAll set a bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and writes the bean's first main image, title and description to their views.
 * Fields inside the bean are not observed, so later edits to it show only after another
 * setGoodsDetail or invalidateAll.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class DialogGoodsReplaceConfirmBindingImpl extends DialogGoodsReplaceConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression take slots 4 to 9. Slots 0 to 3, absent from this
        // map, hold the root, main image, title and description, making 10 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.iv_minus, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.iv_add, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_confirm, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogGoodsReplaceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogGoodsReplaceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the base constructor's parameter order; for example, slot 8
        // becomes btnCancel and slot 3 becomes tvDescription.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 alone, which still passes the
                // 0x3 mask in executeBindings.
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
        // Id 12 is the only id this binding accepts; any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setGoodsDetail((com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsDetail(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean GoodsDetail) {
        this.mGoodsDetail = GoodsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means that a setGoodsDetail call during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsDetailTitle = null;
        java.lang.String goodsDetailDescription = null;
        java.lang.String goodsDetailMainImage = null;
        com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean goodsDetail = mGoodsDetail;

        if ((dirtyFlags & 0x3L) != 0) {
                if (goodsDetail != null) {
                    goodsDetailTitle = goodsDetail.getTitle();
                    goodsDetailDescription = goodsDetail.getDescription();
                    java.util.List<java.lang.String> goodsDetailMainImageList = goodsDetail.getMainImageList();
                    // Only the first image is used. A null or empty list leaves it null, and a
                    // null bean leaves all three values null.
                    if (goodsDetailMainImageList != null && !goodsDetailMainImageList.isEmpty()) {
                        goodsDetailMainImage = goodsDetailMainImageList.get(0);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with images [a, b], title T and description D sends a, T and D here.
            // The 6 is passed to the loader unchanged.
            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.mboundView1, goodsDetailMainImage, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, goodsDetailDescription);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll resets it; only bits 0x1 and 0x2 are
     * ever set afterwards.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
