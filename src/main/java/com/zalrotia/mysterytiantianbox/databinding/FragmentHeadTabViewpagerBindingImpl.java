/*
 * Fills the head-tab-with-notices binding from a view tree and keeps two included bindings, the
 * top section and the net-error layout, in step with it. The static tables give mapBindings 13
 * slots: the root, the toolbar in slot 1, the two includes in slots 2 and 3, and the views found
 * by id in slots 4 to 12. Each include is an observed local field with its own dirty bit, 0x1 for
 * the top section and 0x2 for net error, while 0x4 marks a full invalidation. Rebinding only
 * clears those bits and flushes both children, top section first.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHeadTabViewpagerBindingImpl extends FragmentHeadTabViewpagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 13 must equal the one passed to mapBindings in the two-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root view (slot 0) contains the net_error include, which is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {3},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        // The toolbar in slot 1 is a tagged view holding the layout_home_top include, stored in
        // slot 2. That is why the toolbar has no entry in sViewsWithIds.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_top"},
            new int[] {2},
            new int[] {com.mivifen.morebox.R.layout.layout_home_top});
        // Views found by id take slots 4 to 12; for example, btn_deposit_get lands in slot 12 and
        // is cast to the deposit ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.swipelayout, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.coordinator, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.layout_headview, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_notice, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_layout, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_viewpager, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_new_guide, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_deposit_get, 12);
    }

    /**
     * The value -1 sets every bit, so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHeadTabViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentHeadTabViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 is the top-section binding and 1 the net-error
        // binding, matching the cases in onFieldChange. Arguments follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[4]
            , (com.zalrotia.mysterytiantianbox.view.SlidingTabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.zalrotia.mysterytiantianbox.databinding.LayoutHomeTopBinding) bindings[2]
            );
        // Root and toolbar are found by tag rather than by id, so their tags are reset to null
        // once they are held in fields.
        this.rootLayout.setTag(null);
        // Attaching the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.netError);
        this.topToolBar.setTag(null);
        // The top-section include is attached the same way as netError.
        setContainedBinding(this.homeTopLayout);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation overwrites the per-child bits with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so a full rebind reaches their views.
        homeTopLayout.invalidateAll();
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top section is checked before net error; pending work in either makes this binding
        // pending.
        if (homeTopLayout.hasPendingBindings()) {
            return true;
        }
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
        // Both includes get the same lifecycle owner as this binding.
        homeTopLayout.setLifecycleOwner(lifecycleOwner);
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observed-field index: 0 goes to the top section and 1 to net error.
        // Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTopLayout((com.zalrotia.mysterytiantianbox.databinding.LayoutHomeTopBinding) object, fieldId);
            case 1 :
                return onChangeNetError((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0, sets bit 0x1 and returns true, asking for a rebind; any other fieldId returns
     * false.
     */
    public final boolean onChangeHomeTopLayout(com.zalrotia.mysterytiantianbox.databinding.LayoutHomeTopBinding HomeTopLayout, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeHomeTopLayout but uses bit 0x2, so the two children never
     * share a bit.
     */
    public final boolean onChangeNetError(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding NetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run lets a change raised during the pass set a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // Children are flushed in a fixed order, top section then net error; no expressions of
        // this binding are evaluated.
        executeBindingsOn(homeTopLayout);
        executeBindingsOn(netError);
    }
}
