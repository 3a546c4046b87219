/*
 * Concrete binding for the main layout, which also owns the binding of an included net_error
 * layout. The public constructor has mapBindings walk the tree into five slots, creating the
 * included binding in slot 4, and the other constructor hands the slots to MainBinding as a, b, c
 * and e. onFieldChange treats local field 0 as c, so a change reported by c sets flag 0x1, and
 * each bind pass also runs c's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each forwarded to c as well.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class MainBindingImpl extends MainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 is the total binding count, not the number of includes; only index 0 receives an
        // include list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that the root (slot 0) contains one net_error include, whose binding is
        // inflated from R.layout.net_error and stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {4},
            new int[] {R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the content LinearLayout, the pager and the tab list; with the include
        // in slot 4 this gives the five slots used below.
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.main_pager, 2);
        sViewsWithIds.put(R.id.main_tab_list, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root, three id-mapped views and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves id 0 for c. Slot 3 becomes a, 1 becomes b, 4 becomes c and
        // 2 becomes e.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding c's container, so c's rebind requests are routed through this binding
        // instead of scheduling their own frame.
        setContainedBinding(this.c);
        setRootTag(root);
        // Runs after the field initializer, so the flag ends at 0x2 and c is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; assigning it replaces any pending 0x1 from c, and
                // c is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        // One invalidateAll on this binding thus also refreshes the included layout.
        c.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: own flags 0 while c is still dirty from its own invalidateAll gives true, so
        // callers waiting on pending bindings also wait for the include.
        if (c.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps c on the same lifecycle owner as this binding.
        c.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is c, as the flag mapping records; other ids report no change.
                return onChangeC((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeC(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding C, int fieldId) {
        // fieldId 0 is the data binding id for all properties, so only a whole-object change of c
        // marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps an already set 0x2 bit.
                    mDirtyFlags |= 0x1L;
            }
            // A true result makes this binding request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both flags are cleared at once; this layout has no expressions of its own, so the
            // remaining work is c's.
            mDirtyFlags = 0;
        }
        // Runs c's pending bindings, if any, within this pass rather than on a separate frame.
        executeBindingsOn(c);
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 0x2 before use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): c
        flag 1 (0x2L): null
    flag mapping end*/
}
