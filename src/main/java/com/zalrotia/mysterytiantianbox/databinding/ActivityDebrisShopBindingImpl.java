/*
 * Concrete binding for the fragment shop layout. The static table gives each of twelve view ids a
 * slot from 1 to 12, and mapBindings fills a thirteen-slot array from the inflated tree. The array
 * constructor casts the slots into the superclass fields and keeps slot 0 as the root
 * LinearLayout. The layout has no variables or observable fields, so rebinding only resets the
 * dirty flag.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityDebrisShopBindingImpl extends ActivityDebrisShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor below uses each slot exactly once. A new id would need the next free
        // slot, 13, and a larger array size.
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.record_view, 2);
        sViewsWithIds.put(R.id.introduction_view, 3);
        sViewsWithIds.put(R.id.debris_view_pager, 4);
        sViewsWithIds.put(R.id.prev_view, 5);
        sViewsWithIds.put(R.id.next_view, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_debris_bubble, 8);
        sViewsWithIds.put(R.id.rv_debris, 9);
        sViewsWithIds.put(R.id.debris_scroll_bar, 10);
        sViewsWithIds.put(R.id.next_preview_view, 11);
        sViewsWithIds.put(R.id.exchange_view, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityDebrisShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor is public, so it can also be called with an array built elsewhere. That
     * array needs at least 13 slots, with slot 0 a LinearLayout and every other slot of the type
     * cast below; otherwise a ClassCastException follows.
     */
    public ActivityDebrisShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, debrisScrollBar comes from
        // slot 10 and debrisViewPager from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.zalrotia.mysterytiantianbox.view.RecyclerScrollBar) bindings[10]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Once it runs, hasPendingBindings returns false.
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
        // Returns true for any id and ignores the value, because the layout has no variables.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
