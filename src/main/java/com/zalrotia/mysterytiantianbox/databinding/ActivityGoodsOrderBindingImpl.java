/*
 * Binds the goods order layout. mapBindings places the TabLayout at slot 1 and the ViewPager2 at
 * slot 2, and the private constructor casts them into the parent's fields, tags the root and
 * schedules a pass. There are no variables or observables, so mDirtyFlags only records whether the
 * pass is still pending.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ActivityGoodsOrderBindingImpl extends ActivityGoodsOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        // The highest slot is 2, so mapBindings is asked for an array of 3.
        sViewsWithIds.put(R.id.vp, 2);
    }

    public ActivityGoodsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 entries: the root slot plus tablayout and vp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TabLayout and slot 2 a ViewPager2, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Tags the root with this binding for later lookups on the same view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this 64-bit write from interleaving with the flag reads in the
                // other methods.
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
        // No variables belong to the layout, so any id is reported as set and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag; the tab and pager views are left untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
