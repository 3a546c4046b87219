/*
 * Builds the home-screen binding from its view tree, keeps the included net-error binding in step,
 * and applies one fixed root-layout setting on full rebinds. mapBindings fills 14 slots: the root
 * in slot 0, the net_error include in slot 1, and the views found by id in slots 2 to 13. Bit 0x1
 * of mDirtyFlags marks a whole-binding change of the include and bit 0x2 a full invalidation.
 * executeBindings reads and clears these bits under the lock, calls bindMainStatusBarDarkTheme
 * with false on the root only when 0x2 was set, and then flushes the include.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 14 must match the slot count in the two-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Root slot 0 holds the net_error include, which is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        // Views found by id occupy slots 2 to 13; for example, btn_top goes to slot 13 and becomes
        // topButton, and iv_bg_top goes to slot 5 and becomes backgroundImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.swipe_layout, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.coordinator, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_bg_top, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_head, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_notice, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.top_tool_bar, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.topView, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_layout, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tab_viewpager, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_new_guide, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_top, 13);
    }

    /**
     * The value -1 sets every bit, so the binding counts as dirty before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, the net-error binding as local field 0. Arguments follow the
        // base parameter order, so slot 13 comes second and slot 0 third.
        super(bindingComponent, root, 1
            , (com.zalrotia.mysterytiantianbox.view.CustomAppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.SlidingTabLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.zalrotia.mysterytiantianbox.view.HomeTopView) bindings[9]
            );
        // The root is found by tag, not by id, so its tag is reset to null once the view is held
        // in a field.
        this.rootLayout.setTag(null);
        // Attaching the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.netError);
        setRootTag(root);
        // Sets bit 0x2, so the first rebind applies the root-layout setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings checks bit 0x2 before applying the root-layout setting, so each
                // full invalidation reapplies it.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are rebound on the same pass.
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
        // Pending work in the include alone is enough to report pending.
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
        // The include gets the same lifecycle owner as this binding.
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
     * Sets only bit 0x1 for a whole-binding change, so the next pass flushes the include without
     * reapplying the root setting. Any other fieldId returns false.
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
        // This local copy of the flags is taken under the lock; working on the copy lets changes
        // during this pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after construction the flags are 0x2, so the root setting runs. After only
        // onChangeNetError they are 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.mivifen.morebox.databinding.LocalBindingAdapterKt.bindMainStatusBarDarkTheme(this.rootLayout, false);
        }
        // The include is flushed on every pass, whatever bits were set.
        executeBindingsOn(netError);
    }
}
