/*
 * Binds the replace screen's layout. A mapping pass over the inflated tree fills twelve view
 * slots, and the constructor hands them to the base class and starts an initial bind. Later
 * rebinds flow through mDirtyFlags: invalidateAll and onChangeNetErrorBinding set bits under the
 * object lock, hasPendingBindings reads them, and executeBindings takes and clears them in one
 * locked step before it writes text. The included net error binding is kept in step by forwarding
 * invalidation, the lifecycle owner and execution to it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the replace fragment layout. It watches one local slot, the included netErrorBinding,
 * and binds only the tips text itself.
 */
public class FragmentReplaceBindingImpl extends FragmentReplaceBinding {

    /**
     * Describes the one include under root slot 0: layout net_error is placed at view slot 2,
     * which the constructor casts to the included binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {2},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        // Maps view ids to slots 3 through 11 so mapBindings can store those views. Slot 1, the
        // text view written in executeBindings, has no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.scrollView, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llTips, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTips, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_store_banner, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.img_close_banner, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rvDisplace, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clHead, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rvRecommend, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public FragmentReplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one more than the highest slot, 11, and matches the size given to sIncludes.
        // mapBindings returns the filled array that the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentReplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included netErrorBinding. The casts below
        // must follow the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view of the layout.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker that mapBindings used to find this view.
        this.rootLayout2.setTag(null);
        // Registers the included binding as a child so that its rebinds run through this one.
        setContainedBinding(this.netErrorBinding);
        this.textView1.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Resets the dirty flags from all ones to the initial state and schedules the first bind,
        // so the text gets written without any outside call.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit executeBindings tests before writing textView1. It also
     * invalidates the include so that both parts rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        netErrorBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included one still has work. A freshly built instance
     * holds 0x2 after the constructor, so it reports true until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (netErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and keeps no value; no expression in this binding reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to the include so both respond to the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        netErrorBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local slot 0 is the included binding. Any other slot id returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetErrorBinding((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so a rebind is scheduled. Other field ids leave the flags
     * untouched.
     */
    public final boolean onChangeNetErrorBinding(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding netErrorBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A change that arrives while binding then sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the string resource is written on the first
        // bind and after each full invalidation. A pass caused only by the include, with flags
        // 0x1, skips this write.
        if ((dirtyFlags & 0x2L) != 0) {
                app.ui.image.ImageBindingKt.bindText(this.textView1, this.textView1.getResources().getString(com.mivifen.morebox.R.string.more_mana_boxes_open_wait_you));
        }
        // Runs the included binding's pending work in the same pass.
        executeBindingsOn(netErrorBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netErrorBinding
        flag 1 (0x2L): null
        flag mapping end*/
}
