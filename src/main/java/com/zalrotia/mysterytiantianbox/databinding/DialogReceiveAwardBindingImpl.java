/*
 * Resolves the reward dialog's ten-slot view tree and passes every view to
 * DialogReceiveAwardBinding. No variable, bean or observable field is bound, so no view is written
 * to here. The dirty flag only tracks whether a pass is pending: invalidateAll sets it to 0x1 in
 * the constructor, and executeBindings clears it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class DialogReceiveAwardBindingImpl extends DialogReceiveAwardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are found by view id. Slot 0, the root ConstraintLayout, is found by
        // mapBindings through the root's layout tag, which is why only its tag is cleared below.
        sViewsWithIds.put(R.id.iv_backlight, 1);
        sViewsWithIds.put(com.mivifen.morebox.R.id.image, 2);
        sViewsWithIds.put(R.id.tv_debris_num, 3);
        sViewsWithIds.put(R.id.tv_stone_num, 4);
        sViewsWithIds.put(R.id.tv_debris_together_num, 5);
        sViewsWithIds.put(R.id.tv_stone_together_num, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.btn_get, 9);
    }
    public long mDirtyFlags = -1L;

    public DialogReceiveAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogReceiveAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, registered under tv_title, is cast to ImageView and stored as titleImage; the
        // cast fails at run time if the view in the layout there is of another class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrotia.mysterytiantianbox.view.StrokeTextView) bindings[3]
            , (com.zalrotia.mysterytiantianbox.view.StrokeTextView) bindings[5]
            , (com.zalrotia.mysterytiantianbox.view.StrokeTextView) bindings[4]
            , (com.zalrotia.mysterytiantianbox.view.StrokeTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout.setTag(null);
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
        // Returns true for any id and stores nothing.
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
}
