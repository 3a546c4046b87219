/*
 * Binds the logistics order detail layout. 34 view ids map to slots 1–34 of a 35-entry array, and
 * the root sits at slot 0. The constructor casts each slot into the superclass fields, keeps the
 * root itself, and then marks the binding dirty. Dirty state is one long guarded by this binding's
 * monitor: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings only clears it, since no view is updated from data.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityLogisticsOrderDetailBindingImpl extends ActivityLogisticsOrderDetailBinding {

    /**
     * No includes, so no slot holds a nested binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every slot except 0 comes from this table; an id not found in the inflated tree leaves its
     * slot null.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots are contiguous from 1 to 34, matching the array size 35 requested by the
        // constructor below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ly_udesk, 4);
        sViewsWithIds.put(R.id.tv_kefy, 5);
        sViewsWithIds.put(R.id.red_dot, 6);
        sViewsWithIds.put(R.id.cl_pack_list, 7);
        sViewsWithIds.put(R.id.tv_pack_list, 8);
        sViewsWithIds.put(R.id.rv_pack, 9);
        sViewsWithIds.put(R.id.cl_logistics, 10);
        sViewsWithIds.put(R.id.iv_status, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.tv_look_delivery2, 15);
        sViewsWithIds.put(R.id.iv_line, 16);
        sViewsWithIds.put(R.id.iv_address, 17);
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.cl_list, 21);
        sViewsWithIds.put(R.id.tv_title_count, 22);
        sViewsWithIds.put(R.id.rv_order, 23);
        sViewsWithIds.put(R.id.tv_freight_title, 24);
        sViewsWithIds.put(R.id.tv_freight, 25);
        sViewsWithIds.put(R.id.cl_order, 26);
        sViewsWithIds.put(R.id.tv_order_no_l, 27);
        sViewsWithIds.put(R.id.tv_order_no, 28);
        sViewsWithIds.put(R.id.tv_order_no_copy, 29);
        sViewsWithIds.put(R.id.order_line, 30);
        sViewsWithIds.put(R.id.tv_order_time_l, 31);
        sViewsWithIds.put(R.id.tv_order_time, 32);
        sViewsWithIds.put(R.id.fl_look_delivery, 33);
        sViewsWithIds.put(R.id.tv_look_delivery, 34);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once, filling the 35 slots.
     */
    public ActivityLogisticsOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public ActivityLogisticsOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order: the first argument
        // is slot 21 and the seventh is slot 2. Reordering either list swaps views of the same
        // type or throws ClassCastException when types differ; the 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.DividerView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[22]
            );
        // mapBindings always places the root at slot 0; this class keeps it in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag used during lookup.
        this.rootLayout.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; only zero versus non-zero matters to the rest of this
                // class.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass, so repeated calls before it runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored; executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
