/*
 * Binds the thirteen views of the open-five item to the fields of ItemOpenFiveBinding.
 * sViewsWithIds numbers their ids 1 to 13, and mapBindings walks the inflated tree into a
 * fourteen-slot array with the root FrameLayout at slot 0. The private constructor reorders those
 * slots into the parent's alphabetical parameter list. The dirty-bit long, accessed only under the
 * instance lock, ties invalidateAll to hasPendingBindings and executeBindings; since no view is
 * set from data, a rebind just clears the bits.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOpenFiveBindingImpl extends ItemOpenFiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table, not from the parent's field order, which is why the
        // constructor's casts read the slots out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.lottie_upgrade, 1);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_buff_upgrade, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_group_type, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_type_five, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_prophet, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_title_five, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_price, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_price_tag1, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_price, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_price_tag2, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_upgrade_cover, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ivAction, 13);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemOpenFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is root slot 0 plus the ids numbered 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOpenFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, iv, the first parameter, takes slot 5 because iv is put at 5 above, and
        // lottieUpgrade, the eighth parameter, takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x1 alone; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
