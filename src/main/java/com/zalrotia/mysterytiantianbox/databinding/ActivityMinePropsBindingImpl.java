/*
 * Binds a layout whose root includes net_error as a nested binding alongside a TabLayout and a
 * ViewPager2 found by id. The nested binding is observed as local field 0, and a whole-binding
 * change from it sets bit 0x1. invalidateAll sets 0x2 and also invalidates the child. Pending
 * checks, lifecycle owner and binding passes are each forwarded to the child, so the two never
 * drift apart.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityMinePropsBindingImpl extends ActivityMinePropsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; for the root at slot 0, the include tagged net_error is inflated
        // from R.layout.net_error and its binding stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout and pager take slots 2 and 3, after the included binding.
        sViewsWithIds.put(R.id.props_tab_layout, 2);
        sViewsWithIds.put(R.id.props_view_pager, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityMinePropsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMinePropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers the single observed local field, netError at local id 0.
        super(bindingComponent, root, 1
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers netError as a child, routing its change notifications to onFieldChange with
        // local field id 0.
        setContainedBinding(this.netError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a netError change; assigning 0x2 clears
                // any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the child's next pass rebinds everything too.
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
        // The child's pending work is reported as this binding's, so a caller waiting on
        // hasPendingBindings also waits for the child.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed here.
        switch (localFieldId) {
            case 0 :
                return onNetErrorChanged((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onNetErrorChanged(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding NetError, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        // ORed so a pending 0x2 is kept; returning true lets ViewDataBinding
                        // schedule a rebind, and any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps any LiveData observed by the child tied to the same
        // lifecycle.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass from within this one, after this binding's flags have been
        // cleared.
        executeBindingsOn(netError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
