/*
 * Builds a DialogAuthInfoBinding from a FrameLayout-rooted hierarchy. It maps eight view IDs to
 * slots 1 to 8 of a 9-slot array and passes them on in the superclass's parameter order. The
 * binding has no variables or observed fields, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class DialogAuthInfoBindingImpl extends DialogAuthInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Uses R.id.tv_title and both R.id.btn_tips_ IDs, as DialogAuthBindingImpl does, but at
        // different slots: tv_title is 1 here and 2 there, and the cancel and confirm IDs are 7
        // and 8 here but 6 and 7 there. Each class's table is independent.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_id_card_title, 5);
        sViewsWithIds.put(R.id.tv_id_card, 6);
        sViewsWithIds.put(R.id.btn_tips_cancel, 7);
        sViewsWithIds.put(R.id.btn_tips_confirm, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout0;

    public DialogAuthInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogAuthInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 7 and 8 as MediumBoldTextView, slot 2 (R.id.cl_info) as ConstraintLayout,
        // and slots 6, 5, 4 and 3 as TextView. Slot 1 comes last as MediumBoldTextView. A layout
        // view of another type makes its cast throw.
        super(bindingComponent, root, 0
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[7]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[1]
            );
        this.rootLayout0 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flag to 0x1 and schedules the first executeBindings.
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes a rebind; no view property changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
