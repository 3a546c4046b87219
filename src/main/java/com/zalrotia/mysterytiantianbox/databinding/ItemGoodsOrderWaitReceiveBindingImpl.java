/*
 * Binds an OrderBean.Order to the awaiting-receipt row, writing only its order time and status
 * string into two text views. The constructor maps five slots, clears the tags of the root and the
 * two bound texts, and schedules a first pass. setOrder stores the order and sets bit 0x1.
 * executeBindings reads and clears mDirtyFlags under synchronized(this) before writing.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ItemGoodsOrderWaitReceiveBindingImpl extends ItemGoodsOrderWaitReceiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list and the button are found by id in slots 3 and 4. Slots 1 and 2 are the time and
        // status texts, and slot 0 is the root.
        sViewsWithIds.put(R.id.rv_wait_receive, 3);
        sViewsWithIds.put(R.id.btn_look_delivery, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsOrderWaitReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderWaitReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvCollOrderStatus.setTag(null);
        setRootTag(root);
        // Ensures a pass runs even with no order set, which leaves both texts empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2, which executeBindings treats the same as a
                // changed order.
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
        // Accepts only id 17, the id setOrder reports; anything else returns false without
        // touching state.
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
            // OR under the lock so a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setOrder made during this pass set its bit again for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String orderCollOrderStatusStr = null;
        java.lang.String orderOrderTime = null;
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order order = mOrder;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null order leaves both strings null, which clears the two texts.
                if (order != null) {
                    // read order.orderTime
                    orderOrderTime = order.getOrderTime();
                    // read order.collOrderStatusStr
                    orderCollOrderStatusStr = order.getCollOrderStatusStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, orderOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollOrderStatus, orderCollOrderStatusStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
