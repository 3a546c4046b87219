/*
 * Resolves five child views by id into slots 1 to 5, reorders them into the argument order the
 * base constructor expects, and keeps the root LinearLayout from slot 0. After that, the binding
 * only tracks a dirty bit. invalidateAll sets 0x1 and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without writing to any view.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogProphecyRewardBindingImpl extends DialogProphecyRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here follow the order close_view 1, tv_title 2, iv_stone 3, tv_content 4 and
        // button 5, which is not the base constructor's order.
        sViewsWithIds.put(com.mivifen.morebox.R.id.close_view, 1);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_title, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_stone, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_content, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.button, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProphecyRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogProphecyRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id: button is slot 5, closeView 1, ivStone 3, tvContent
        // 4 and tvTitle 2. Swapping two indices of the same view type would wire the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
