/*
 * Binds the recycle sheet. A static table gives each of fifteen view ids a slot, mapBindings fills
 * a sixteen-entry array from the inflated tree, and the constructor casts each slot into its
 * inherited field. Unlike the FrameLayout-rooted popups in this package, the root here is a
 * LinearLayout. With no variables, binding work is limited to a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class PopRecycleBindingImpl extends PopRecycleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the layout ids; slot 0 is reserved for the root, giving the array
        // size of 16 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_close, 1);
        sViewsWithIds.put(R.id.recycle_close_large, 2);
        sViewsWithIds.put(R.id.recycle_count, 3);
        sViewsWithIds.put(R.id.recycle_detail, 4);
        sViewsWithIds.put(R.id.recycle_goods_list, 5);
        sViewsWithIds.put(R.id.recycle_cost_money, 6);
        sViewsWithIds.put(R.id.recycle_cost_energy_icon, 7);
        sViewsWithIds.put(R.id.recycle_cost_energy, 8);
        sViewsWithIds.put(R.id.recycle_card_row, 9);
        sViewsWithIds.put(R.id.recycle_card_text, 10);
        sViewsWithIds.put(R.id.recycle_card_arrow, 11);
        sViewsWithIds.put(R.id.recycle_price, 12);
        sViewsWithIds.put(R.id.recycle_agreement_check, 13);
        sViewsWithIds.put(R.id.recycle_agreement, 14);
        sViewsWithIds.put(R.id.recycle_confirm, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public PopRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, a takes slot 1
        // (recycle_close), i takes slot 2 (recycle_close_large), m takes slot 5 (the goods
        // RecyclerView), u takes slot 3 (recycle_count), c takes slot 15 (recycle_confirm) and v
        // takes slot 14 (recycle_agreement). Editing the table above requires matching edits here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // The cast to LinearLayout must match the root element of pop_recycle, or a
        // ClassCastException is thrown when the binding is created.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has left the flag at all ones; this narrows it to 0x1
        // and requests the first rebind.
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
            // Returns true without storing the value, because the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, because no expression writes to any of the fifteen
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Java assigns this after the superclass constructor returns, so it holds all ones until
     * invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
