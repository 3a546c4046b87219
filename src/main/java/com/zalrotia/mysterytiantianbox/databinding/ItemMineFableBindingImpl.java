/*
 * Fills the image, name and price of one prophecy row from a MyProphetBean.Record and leaves its
 * other ten views to outside code. setItem, or setVariable with id 15, stores the record and
 * requests a rebind. executeBindings then takes the dirty bits under the lock, builds the price
 * string and passes the box URL to loadRoundGlideImage. Views 1 to 3 are found by binding tag and
 * views 4 to 13 by the ids in sViewsWithIds.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.MyProphetBean;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

/**
 * Bit 0x1 is the item and bit 0x2 a full rebind. A currencyType of 1 shows the money amount with a
 * ¥ prefix; any other value shows the energy amount with the my_yuanqi suffix.
 */
public class ItemMineFableBindingImpl extends ItemMineFableBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers continue after the three tagged views, and the constructor's casts pick
        // views by these numbers. A view added here needs a new slot and a larger array size.
        sViewsWithIds.put(R.id.tv_hold_badge, 4);
        sViewsWithIds.put(R.id.iv_success, 5);
        sViewsWithIds.put(R.id.tv_success, 6);
        sViewsWithIds.put(R.id.iv_times, 7);
        sViewsWithIds.put(R.id.tv_times, 8);
        sViewsWithIds.put(R.id.tv_result, 9);
        sViewsWithIds.put(R.id.tv_challenge_tag, 10);
        sViewsWithIds.put(R.id.ll_action, 11);
        sViewsWithIds.put(R.id.iv_action_icon, 12);
        sViewsWithIds.put(R.id.tv_action, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMineFableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, three tagged views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemMineFableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // actionButton takes slot 11 (ll_action) and iconImage takes slot 12 (iv_action_icon).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the three tagged views had lookup tags to clear.
        this.boxImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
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
            setItem((MyProphetBean.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyProphetBean.Record Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full rebind from invalidateAll.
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
        MyProphetBean.Record item = mItem;
        java.lang.String itemBoxUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemBoxUrl = item.getBoxUrl();
                    itemName = item.getName();
                    // safeUnbox turns a null currencyType into 0, so a missing type takes the
                    // energy branch instead of throwing.
                    if (safeUnbox(item.getCurrencyType()) == 1) {
                        java.lang.String itemMoneyAmount = item.getMoneyAmount();
                        // A null amount leaves the price null, which clears priceText instead of
                        // showing a bare prefix; an amount of "12.50" becomes "¥12.50".
                        itemPrice = itemMoneyAmount == null ? null : "\u00a5" + itemMoneyAmount;
                    }
                    else {
                        java.lang.String itemEnergyAmount = item.getEnergyAmount();
                        // The suffix is read from priceText's resources on every rebind. An amount
                        // of "30" shows as "30" followed by the my_yuanqi string.
                        itemPrice = itemEnergyAmount == null ? null : itemEnergyAmount + this.priceText.getResources().getString(R.string.my_yuanqi);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, nameText and priceText are cleared for a reused row and
            // loadRoundGlideImage receives a null URL.
            ImageBindingKt.loadRoundGlideImage(this.boxImage, itemBoxUrl, 4);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.priceText, itemPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
