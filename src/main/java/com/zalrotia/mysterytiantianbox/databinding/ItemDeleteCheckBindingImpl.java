/*
 * Shows one CheckItem as a single line: its name, a fullwidth colon, then its value. setCheckItem
 * or setVariable stores the item, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty bits, builds the string and passes it to setHtmlText on the root TextView.
 * The dirty word is shared between these callers, so it is only read or changed inside
 * synchronized blocks.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.image.ImageBindingKt;

public class ItemDeleteCheckBindingImpl extends ItemDeleteCheckBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemDeleteCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view in total: the root TextView at index 0, which is also the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemDeleteCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings tests 0x3, so this bit forces the
                // text to be rebuilt even when no item was ever set.
                mDirtyFlags = 0x2L;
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
        // 7 is the checkItem variable id. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not taken.
        if (7 == variableId) {
            setCheckItem((com.zalrotia.mysterytiantianbox.bean.CheckItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckItem(@Nullable com.zalrotia.mysterytiantianbox.bean.CheckItem CheckItem) {
        this.mCheckItem = CheckItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 7, then schedules executeBindings to refresh the text.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setCheckItem arriving
            // during this bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxCheckItemValueJavaLangString = null;
        java.lang.String CheckItemName = null;
        com.zalrotia.mysterytiantianbox.bean.CheckItem checkItem = mCheckItem;
        java.lang.String checkItemValue = null;
        java.lang.String stringBuilderToStringCheckItemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (checkItem != null) {
                    // read checkItem.value
                    checkItemValue = checkItem.getValue();
                    // read checkItem.name
                    CheckItemName = checkItem.getName();
                }


                // read (checkItem.name + "：")
                androidxDatabindingViewDataBindingSafeUnboxCheckItemValueJavaLangString = ((CheckItemName) + ("："));


                // read ((checkItem.name + "：") + checkItem.value)
                stringBuilderToStringCheckItemValue = ((androidxDatabindingViewDataBindingSafeUnboxCheckItemValueJavaLangString) + (checkItemValue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.setHtmlText(this.mboundView0, stringBuilderToStringCheckItemValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkItem
        flag 1 (0x2L): null
    flag mapping end*/
}
