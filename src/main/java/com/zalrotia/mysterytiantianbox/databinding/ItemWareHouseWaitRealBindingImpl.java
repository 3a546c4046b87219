/*
 * Binds one Order to a real-goods warehouse row. The static block assigns eleven view ids to
 * slots, and the constructor passes the located views up and schedules a first pass. setItem or
 * invalidateAll then mark dirty bits and request a rebind. executeBindings swaps the bits out
 * under the lock and, if either is set, pushes the item's main image and goods name into the two
 * views that depend on it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ItemWareHouseWaitRealBindingImpl extends ItemWareHouseWaitRealBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout. cb takes slot 1, and the ids run to
        // tv_exchange_recycle_hint at slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.img_goods, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.ivGoodsTag, 4);
        sViewsWithIds.put(R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_cost, 6);
        sViewsWithIds.put(R.id.tv_cost_money, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.line_split, 9);
        sViewsWithIds.put(R.id.tv_time_hint, 10);
        sViewsWithIds.put(R.id.tv_exchange_recycle_hint, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWareHouseWaitRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemWareHouseWaitRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so the slots are reordered:
        // lineSplit is slot 9, and tvType, passed last, is slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set so the first executeBindings sees complete views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 matches the notifyPropertyChanged call in setItem, and its value is cast to Order.
        // Any other id is refused with false.
        if (15 == variableId) {
            setItem((com.zalrotia.mysterytiantianbox.bean.OrderBean.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order Item) {
        // The item is assigned before the bit is set, so a pass triggered by the bit reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed in the same lock as the read, so bits set by a concurrent setItem stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order item = mItem;
        java.lang.String itemMainImage = null;
        java.lang.String itemGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item both strings stay null, so the name view is emptied.
                if (item != null) {
                    itemMainImage = item.getMainImage();
                    itemGoodsName = item.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.imgGoods, itemMainImage, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, itemGoodsName);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
