/*
 * Builds the 21-slot binding for fragment_boxorder_realdetail. Slot 0 is the root FrameLayout,
 * slot 1 is the binding of an included net_error layout, and slots 2 to 20 are the views listed by
 * id; all are passed to the superclass. The included binding is the one observed field, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * layoutError, and a whole-object change reported by it sets a dirty bit here. No variables exist,
 * so executing bindings only clears the flags and runs the child's pending bindings.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBoxorderRealdetailBindingImpl extends FragmentBoxorderRealdetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count passed to mapBindings. setIncludes(0, ...) says the
        // include sits inside the view at slot 0 and that its binding goes to slot 1, which is why
        // slot 1 is absent from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"net_error"},
            new int[] {1},
            new int[] {com.mivifen.morebox.R.layout.net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_notice, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_banner_word, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.view_group_tip, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_close_koi_tip, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_order, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_head, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_recomment, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.v_deposit, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_bottom_btn, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cb_select_all, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_detail, 13);
        sViewsWithIds.put(com.mivifen.morebox.R.id.space, 14);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_recycle, 15);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_exchange, 16);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_replace, 17);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_koi_tip, 18);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_koi_tip, 19);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_koi, 20);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentBoxorderRealdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After this call, bindings[0] is the root, bindings[1] is the NetErrorBinding created for
        // the include, and every other entry is placed by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentBoxorderRealdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1; the single observed field is layoutError, registered under
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is carried out
        // through this binding rather than separately.
        setContainedBinding(this.layoutError);
        setRootTag(root);
        // The all-ones field initializer runs after super() returns. Calling invalidateAll here
        // overwrites it with 0x2 and invalidates the child before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is marked dirty only after this binding's own flag is set, so the rebind
        // requested next finds both dirty.
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock. A rebind still pending in the child
        // makes this binding report pending too, even when its own flags are 0.
        if (layoutError.hasPendingBindings()) {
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
        // Forwarded so the included layout is tied to the same lifecycle owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutError, is registered; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutError(com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding LayoutError, int fieldId) {
        // Only fieldId 0, the data-binding id for a change to the whole object, is handled; other
        // field ids of the child return false. For example, flags at 0 after a pass become 0x1
        // here, and the true result makes the library request a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run after this binding's flags are cleared. The 0x1 bit set by
        // onChangeLayoutError is therefore consumed without any view of this layout being written.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
