/*
 * Binds a layout whose root includes net_error as a nested binding, plus a tab strip and a pager
 * found by id. The nested binding is observed as local field 0, and a whole-binding change from it
 * sets bit 0x1. invalidateAll sets 0x2 and cascades into it. hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to it, keeping parent and child in step.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityMinePropBindingImpl extends ActivityMinePropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 4 binding slots; entry 0 says the root (slot 0)
        // includes net_error, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 follow the include at slot 1, giving 4 slots in all.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityMinePropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMinePropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the netError binding at local field id 0.
        super(bindingComponent, root, 1
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[1]
            , (com.zalrotia.mysterytiantianbox.view.SlidingTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers netError as a child so its change notifications arrive through onFieldChange
        // with local field id 0.
        setContainedBinding(this.netError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, and onNetErrorChanged sets 0x1; assigning
                // here clears any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its next pass reapplies everything rather than only
        // what it had marked.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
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
        // Local field 0 is netError; any other id returns false.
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
                        // ORed so a pending full invalidation (0x2) survives; returning true lets
                        // ViewDataBinding schedule a rebind, while other field ids fall through to
                        // false.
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
        // The child gets the same owner, so any LiveData it observes follows this binding's
        // lifecycle.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pass runs inside this one, after this binding's flags are cleared.
        executeBindingsOn(netError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
