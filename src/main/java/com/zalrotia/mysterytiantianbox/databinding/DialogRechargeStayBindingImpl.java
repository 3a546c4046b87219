/*
 * Resolves the recharge stay dialog's seven-slot view tree and passes each view to
 * DialogRechargeStayBinding, with the root RelativeLayout in slot 0. Nothing is bound to the
 * views. mDirtyFlags only marks a pending pass: invalidateAll sets it to 0x1 during construction,
 * hasPendingBindings reports it, and executeBindings zeroes it.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class DialogRechargeStayBindingImpl extends DialogRechargeStayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are matched by view id, and the recharge_ ids fill the title, content,
        // image and two button slots.
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.recharge_tv_title, 2);
        sViewsWithIds.put(R.id.recharge_tv_content, 3);
        sViewsWithIds.put(R.id.recharge_image, 4);
        sViewsWithIds.put(R.id.recharge_tv_btn1, 5);
        sViewsWithIds.put(R.id.recharge_tv_btn2, 6);
    }
    public long mDirtyFlags = -1L;

    public DialogRechargeStayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogRechargeStayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the superclass constructor, not slot order: slot 2
        // (recharge_tv_title) becomes tvTitle and slot 3 becomes tvContent, even though both come
        // last in the list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[5]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is the one view whose tag is cleared here; the id-mapped views keep their tags.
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
