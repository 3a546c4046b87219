/*
 * Fills a prophecy box row from a ProphecyHomeBoxDetail. setModel sets dirty flag 0x1 and requests
 * a rebind. executeBindings then copies and clears the flags under the lock and updates only the
 * views those flags cover. A TextView and an ImageView switch visibility by currency type, and a
 * third view shows the price. Flag 0x2 comes only from invalidateAll; besides refreshing the model
 * views, it applies setDinTextViewTypeface to the price view.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ItemRvProphecyBoxBindingImpl extends ItemRvProphecyBoxBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRvProphecyBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 4 view slots, indices 0 to 3. With no includes and no id map, only views tagged
        // in the layout fill the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRvProphecyBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag no longer carries binding
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later lookup of that view returns it.
        setRootTag(root);
        // Queues a first pass so the typeface and the null-model state are applied even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones start value becomes 0x2, but 0x2 lies
                // inside the 0x3 mask, so a model set before this call is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each setModel
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28, the same id setModel notifies with, is accepted. Any other id returns false
        // and stores nothing.
        if (28 == variableId) {
            setModel((com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock so a change that lands while executeBindings copies and clears
            // the flags is not lost; it just causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading mModel means a setModel that arrives after this point
            // schedules a fresh pass rather than being skipped.
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail model = mModel;
        boolean modelIsMoney = false;
        java.lang.String modelPrice = null;
        int modelIsMoneyViewVISIBLEViewGONE = 0;
        int modelIsMoneyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer modelCurrencyType = null;
                if (model != null) {
                    modelCurrencyType = model.getCurrencyType();
                }
                // safeUnbox turns a null type into 0, so a null model or a missing type takes the
                // non-money branch.
                modelIsMoney = safeUnbox(modelCurrencyType) == 1;
                if (model != null) {
                    // Example: type 1 shows getMoneyAmount, and type 2 shows getEnergyAmount. With
                    // a null model the price stays null and the text is cleared.
                    modelPrice = modelIsMoney ? model.getMoneyAmount() : model.getEnergyAmount();
                }
                // The two views are always in opposite states. With type 1, the TextView is
                // VISIBLE and the ImageView is GONE; with any other type, including null, it is
                // the reverse.
                modelIsMoneyViewVISIBLEViewGONE = modelIsMoney ? android.view.View.VISIBLE : android.view.View.GONE;
                modelIsMoneyViewGONEViewVISIBLE = modelIsMoney ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(modelIsMoneyViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelIsMoneyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelPrice);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass and after each invalidateAll, but not after setModel alone.
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.mboundView3, true);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
