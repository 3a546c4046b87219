/*
 * Binds the prophet barrage. A static table gives each of the eight view ids a slot, mapBindings
 * fills a nine-entry array from the inflated tree, and the constructor casts the slots into the
 * inherited fields. There are no variables or observables, so a rebind only clears a one-bit dirty
 * flag. invalidateAll sets that flag and hasPendingBindings reads it, both under the instance
 * lock.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class PopBarrageProLayoutBindingImpl extends PopBarrageProLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 8; slot 0 is the root FrameLayout, which gives the array size of 9
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prophet_card, 1);
        sViewsWithIds.put(R.id.prophet_head, 2);
        sViewsWithIds.put(R.id.prophet_name, 3);
        sViewsWithIds.put(R.id.prophet_result, 4);
        sViewsWithIds.put(R.id.prophet_desc, 5);
        sViewsWithIds.put(R.id.prophet_challenge_mark, 6);
        sViewsWithIds.put(R.id.prophet_action, 7);
        sViewsWithIds.put(R.id.prophet_close, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopBarrageProLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PopBarrageProLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order b, c, d, f, g, h, i, j. For example, b takes slot
        // 6 (prophet_challenge_mark), d takes slot 1 (prophet_card) and i takes slot 8
        // (prophet_close).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from all ones to 0x1 and requests a rebind, so hasPendingBindings stays
        // true until the first executeBindings runs.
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
        // Returns true for any id without storing the value, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. Java runs this initializer after the superclass constructor and before
     * the rest of this constructor body, so invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
