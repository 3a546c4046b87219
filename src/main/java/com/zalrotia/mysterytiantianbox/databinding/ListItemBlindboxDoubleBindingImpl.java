/*
 * Wires the double blind box item. A static table maps sixteen view ids to slots 1 through 16,
 * mapBindings fills a seventeen-slot array from the inflated tree, and the constructor casts each
 * slot to its declared type for the parent constructor. Slot 0 is the LinearLayout root, kept here
 * as mboundView0. No variables or observables exist, so the dirty flag is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ListItemBlindboxDoubleBindingImpl extends ListItemBlindboxDoubleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a resource id with an array slot. mapBindings writes the view found
        // under that id into that slot; for example, R.id.tv_day lands in slot 5 and becomes
        // tvDay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blind_box_operation, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.img_right_icon, 3);
        sViewsWithIds.put(R.id.img_show_image_double, 4);
        sViewsWithIds.put(R.id.tv_day, 5);
        sViewsWithIds.put(R.id.tv_fly_double, 6);
        sViewsWithIds.put(R.id.tv_hour, 7);
        sViewsWithIds.put(R.id.tv_min, 8);
        sViewsWithIds.put(R.id.tv_price_double, 9);
        sViewsWithIds.put(R.id.tv_price_symbol_double, 10);
        sViewsWithIds.put(R.id.tv_sales_double, 11);
        sViewsWithIds.put(R.id.tv_sec, 12);
        sViewsWithIds.put(R.id.tv_strike_price_double, 13);
        sViewsWithIds.put(R.id.tv_symbol_double, 14);
        sViewsWithIds.put(R.id.tv_time_limit, 15);
        sViewsWithIds.put(R.id.tv_title_double, 16);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ListItemBlindboxDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen id entries above. Adding an id needs a new index
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ListItemBlindboxDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table, so slot 15 must be the ConstraintLayout
        // and slot 16 the HtmlTextView. A mismatch throws ClassCastException during creation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no declared variables, every id is accepted and dropped.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
