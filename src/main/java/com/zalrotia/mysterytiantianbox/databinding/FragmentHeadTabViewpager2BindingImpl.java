/*
 * Wires the views of a head-tab screen (swipe refresh, app bar, sliding tab strip and ViewPager2)
 * to fields, and keeps an included net-error binding in step with this one. The static tables tell
 * mapBindings which of 10 slots each view id and the include fill. The three-argument constructor
 * then hands those slots to the base class, tags the root and schedules a first rebind. Bit 0x2 of
 * mDirtyFlags marks a full invalidation and bit 0x1 a whole-binding change of the include.
 * executeBindings clears both bits and then runs the include's pending work.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHeadTabViewpager2BindingImpl extends FragmentHeadTabViewpager2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count passed to mapBindings: slot 0 is the root, slot 1 the
        // include, and slots 2 to 9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 contains one include, the net_error layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        // Each id maps to the index the constructor casts from, so an index changed here without
        // changing its cast hands the wrong object to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.swipelayout, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.coordinator, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.layout_headview, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.top_tool_bar, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_layout, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_viewpager, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_new_guide, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHeadTabViewpager2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-element array indexed as in the
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHeadTabViewpager2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the net-error binding, local field 0,
        // is watched.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[1]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.SlidingTabLayout) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Resets the root view's tag to null once the view is held in a field.
        this.rootLayout.setTag(null);
        // Attaching the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.netError);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so a full invalidation replaces any earlier bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are rebound on the same pass.
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, pending work in the include makes this binding report
        // pending, so a flush reaches the child.
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both bindings share one lifecycle.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the net-error binding, is handled; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-binding change (fieldId 0), which sets bit 0x1 so a rebind is
     * due. A field-level change such as fieldId 5 returns false and leaves the flags alone.
     */
    public final boolean onChangeNetError(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding NetError, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before binding, so a change arriving during the
        // pass sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is flushing the include.
        executeBindingsOn(netError);
    }
}
