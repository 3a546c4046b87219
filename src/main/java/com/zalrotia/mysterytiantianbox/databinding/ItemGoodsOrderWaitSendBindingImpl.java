/*
 * Writes two fields of an Order into two text views; the other four views are only referenced.
 * setOrder, or setVariable with id 17, stores the order and sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings runs later through requestRebind, reads and clears the flags, and
 * refreshes both texts if either bit was set.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ItemGoodsOrderWaitSendBindingImpl extends ItemGoodsOrderWaitSendBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 6. Slots 1 and 2 are the two bound text views, found
        // by their binding tags, and slot 0 is the root, which gives seven slots.
        sViewsWithIds.put(R.id.tvOrderNo, 3);
        sViewsWithIds.put(R.id.tvExpressNo, 4);
        sViewsWithIds.put(R.id.tvReceiver, 5);
        sViewsWithIds.put(R.id.rvWaitSend, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsOrderWaitSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderWaitSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the two bound text views,
        // before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPhone.setTag(null);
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
        // Only id 17 is accepted. Any other id returns false and leaves the binding unchanged, so
        // callers can tell that the variable does not belong to this layout.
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
            // Marks the order bit under the lock before asking for a rebind, so a pending
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Takes a snapshot of the flags and clears them in one locked step. A setOrder that
            // runs during the binding pass sets its bit again and schedules another pass instead
            // of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String orderOrderTime = null;
        java.lang.String orderCollOrderStatusStr = null;
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order order = mOrder;
        // Mask 0x3 covers both the order bit and the invalidate bit. For example, after
        // construction and one setOrder the flags are 0x3, and after a later setOrder alone they
        // are 0x1; both cases refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (order != null) {
                    orderOrderTime = order.getOrderTime();
                    orderCollOrderStatusStr = order.getCollOrderStatusStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvAddress receives the order time and tvPhone receives the status string. With a
            // null order, both receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, orderOrderTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, orderCollOrderStatusStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
