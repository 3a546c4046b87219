/*
 * Maps the privacy-settings layout into its typed base fields and keeps a dirty mask without
 * binding any expressions. The constructor fills an eight-slot array: slot 0 is the root, found by
 * its binding tag, and slots 1 to 7 come from the id map. `invalidateAll` sets bit 0x1 and
 * requests a rebind, and `executeBindings` only zeroes the mask. So `hasPendingBindings` reports
 * true from each invalidation until the next execution.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 come from view ids, and slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.tvRecommend, 1);
        sViewsWithIds.put(R.id.tvTipTitle, 2);
        sViewsWithIds.put(R.id.switchButton, 3);
        sViewsWithIds.put(R.id.tvSecurityTip, 4);
        sViewsWithIds.put(R.id.clSystemPermission, 5);
        sViewsWithIds.put(R.id.clWithdrawPrivacy, 6);
        sViewsWithIds.put(R.id.cl_delete_account, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;

    /**
     * Eight slots cover indices 0 to 7, matching the largest index in the id map.
     */
    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 1 goes to the `clRecommend` parameter, which sits fifth in the base constructor, so the
     * casts follow parameter order rather than slot order.
     */
    public ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The root layout is held only in this class, and its binding tag is cleared once it has
        // been mapped.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 so that `hasPendingBindings` turns true until the next `executeBindings` clears
     * the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and keeps nothing, since this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply, so the pass only zeroes the mask under the lock, which makes
     * `hasPendingBindings` return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
