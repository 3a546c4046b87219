/*
 * Fills an item_prophecy_score row from a ProphetDialogInfoBean: a rounded image from the goods
 * image URL, a label image from a resource id, and three texts. setVariable or setProphetInfo
 * stores the entry, marks flag 0x1 and asks for a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes every value to the views in one pass. The row has no view
 * ids, so all six views are reached by slot in the bindings array.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ItemProphecyScoreBindingImpl extends ItemProphecyScoreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this row carries an id, so mapBindings finds all six views through their
        // binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProphecyScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProphecyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found by that tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass runs with whatever
        // entry is set by then, or with null values.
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
        // Only id 22 is accepted; any other id returns false, so the caller knows this row ignored
        // it.
        if (22 == variableId) {
            setProphetInfo((com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProphetInfo(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean ProphetInfo) {
        this.mProphetInfo = ProphetInfo;
        synchronized(this) {
            // Setting the flag under the lock means a pass running at the same time either sees
            // this flag or leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 22 now; requestRebind only schedules the pass that
        // updates the views.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen in one locked step, so a change made after this
            // point sets its flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean prophetInfo = mProphetInfo;
        java.lang.String prophetInfoGoodsMainImage = null;
        int prophetInfoLabelRes = 0;
        java.lang.String prophetInfoBlindBoxName = null;
        java.lang.String prophetInfoDescription = null;
        java.lang.String prophetInfoEnergyDesctiption = null;

        // The mask 0x3 covers both a new entry (0x1) and a full invalidation (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all five views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no entry the label id stays 0, which clears the label image.
                if (prophetInfo != null) {
                    prophetInfoGoodsMainImage = prophetInfo.getGoodsMainImage();
                    prophetInfoLabelRes = prophetInfo.getLabelRes();
                    prophetInfoBlindBoxName = prophetInfo.getBlindBoxName();
                    prophetInfoDescription = prophetInfo.getDescription();
                    prophetInfoEnergyDesctiption = prophetInfo.getEnergyDesctiption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image URL and the fixed value 5 to loadRoundGlideImage; with no entry the
            // URL passed is null.
            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.mboundView1, prophetInfoGoodsMainImage, 5);
            app.ui.image.ImageBindingKt.loadImageRes(this.mboundView2, prophetInfoLabelRes);
            // With no entry the three texts receive null, which leaves each TextView empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prophetInfoBlindBoxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prophetInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, prophetInfoEnergyDesctiption);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prophetInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
