/*
 * Builds a DialogAuthBinding from a FrameLayout-rooted hierarchy. It maps seven view IDs into an
 * 8-slot array and casts each slot to the type the superclass expects. There are no variables or
 * observed fields, so the dirty flag only tracks whether the rebind scheduled in the constructor
 * has run.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class DialogAuthBindingImpl extends DialogAuthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are mapped here, with slot 0 for the root, which gives the size of 8 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_id_card, 4);
        sViewsWithIds.put(R.id.tv_tips_error, 5);
        sViewsWithIds.put(R.id.btn_tips_cancel, 6);
        sViewsWithIds.put(R.id.btn_tips_confirm, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout0;

    public DialogAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order. Slot 6 (R.id.btn_tips_cancel) becomes
        // cancelButton, slot 7 confirmButton, slot 4 (R.id.et_id_card) idCardInput and slot 3
        // (R.id.et_name) nameInput. Slot 1 becomes picImage, slot 5 tipsErrorText and slot 2
        // titleText.
        super(bindingComponent, root, 0
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[6]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[2]
            );
        this.rootLayout0 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flag to 0x1 and schedules the first rebind.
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
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
