/*
 * Copies a BlindBoxTypeBean into a row: its probability image resource goes to the image view, and
 * its title and rate text go to the two text views. Bit 0x1 means the type changed and bit 0x2
 * means the whole binding was invalidated. executeBindings refreshes the image and texts for
 * either bit, but calls setFakeBoldText2 on the title only for bit 0x2.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.image.ImageBindingKt;

public class ItemGoodsProbabilityBindingImpl extends ItemGoodsProbabilityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup. The three content views are found by their binding tags into
        // slots 1 to 3 and the root into slot 0, so mapBindings gets four slots.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemGoodsProbabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoodsProbabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeImage.setTag(null);
        this.typeName.setTag(null);
        // Clears the tags that mapBindings read from these four views. setRootTag then attaches
        // this binding to the root.
        this.rateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the only variable this layout accepts. The value is cast before setType, so
        // passing an object that is not a BlindBoxTypeBean under id 6 throws ClassCastException.
        if (6 == variableId) {
            setType((com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean type = mType;
        // These defaults stay in place when type is null: resource 0 and null texts are still
        // passed to loadImageRes and setText, so a null type does not skip the update.
        int typeProbabilityRes = 0;
        java.lang.String typeTypeTitle = null;
        java.lang.String typeRateString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (type != null) {
                typeProbabilityRes = type.getProbabilityRes();
                typeTypeTitle = type.getTypeTitle();
                typeRateString = type.getRateString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingKt.loadImageRes(this.typeImage, typeProbabilityRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, typeTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, typeRateString);
        }
        // Only the invalidate bit triggers this call. For example, flags of 0x1 from a later
        // setType skip it, while the first pass after construction runs it with 0x2, or with 0x3
        // if setType came first.
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindingKt.setFakeBoldText2(this.typeName, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): null
    flag mapping end*/
}
