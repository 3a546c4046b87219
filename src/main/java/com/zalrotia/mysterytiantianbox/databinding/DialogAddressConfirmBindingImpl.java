/*
 * Resolves eight views by ID into a 9-slot array whose slot 0 is the ConstraintLayout root, and
 * passes them to DialogAddressConfirmBinding in that class's parameter order. The binding has no
 * variables or observed fields. Its dirty flag only records whether the rebind scheduled at
 * construction has run.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class DialogAddressConfirmBindingImpl extends DialogAddressConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are mapped here and slot 0 is reserved for the root, which gives the array
        // size of 9 used below.
        sViewsWithIds.put(R.id.textView11, 1);
        sViewsWithIds.put(R.id.textView62, 2);
        sViewsWithIds.put(R.id.constraintLayout10, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_name_phone, 5);
        sViewsWithIds.put(R.id.tv_address_hint, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_sure, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout0;

    public DialogAddressConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's parameter order, not slot order. Slot 3
     * (R.id.constraintLayout10, cast to ConstraintLayout) comes first, then slots 1, 2, 4, 6, 7, 5
     * and 8, each cast to TextView. A layout view of another class makes its cast throw.
     */
    public DialogAddressConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared and the binding is attached
        // to it before the first invalidate.
        this.rootLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first executeBindings.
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
        // Accepts every id and stores nothing; the result is true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
