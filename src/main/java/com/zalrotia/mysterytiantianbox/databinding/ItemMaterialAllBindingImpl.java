/*
 * Turns a MaterialBean into one picker cell. setItem, or setVariable with id 15, stores the bean
 * and sets bit 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings read the
 * bean once and push the main image URL, the tier tag drawable and the goods name into their
 * views. The tag drawable comes from MaterialType, looked up by the bean's groupType.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.MaterialBean;
import com.zalrotia.mysterytiantianbox.bean.MaterialType;

public class ItemMaterialAllBindingImpl extends ItemMaterialAllBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_selector needs an id entry because it has no expression. ivGoods, ivTag and
        // tvName are found by binding tag in slots 1 to 3.
        sViewsWithIds.put(R.id.iv_selector, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaterialAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three tagged views and ivSelector.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMaterialAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lookup tags are cleared once the views are mapped.
        this.ivGoods.setTag(null);
        this.ivTag.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind without touching the item bit 0x1; both fall under the
                // 0x3 mask.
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
        if (15 == variableId) {
            setItem((MaterialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaterialBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
        MaterialBean item = mItem;
        String itemMainImage = null;
        String itemGoodsName = null;
        Integer itemGroupType = null;
        int tagRes = 0;

        // The tag follows the item's tier; a null or unknown groupType shows the PUTONG tag.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemMainImage = item.getMainImage();
                    itemGoodsName = item.getGoodsName();
                    itemGroupType = item.getGroupType();
                }
                // This sits outside the null check, so tagRes is resolved for a null item too and
                // setImageResource always receives an id from MaterialType.
                tagRes = MaterialType.Companion.getTypeByStatus(itemGroupType).getTagRes();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, loadImageUrl gets a null URL and tvName is set to null text, which
            // clears it.
            app.ui.image.ImageExtKt.loadImageUrl(this.ivGoods, itemMainImage);
            this.ivTag.setImageResource(tagRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
