/*
 * Concrete binding that collects the LinearLayout root and seven id-mapped views into eight slots
 * and passes the seven to the base class. It binds no data, so its dirty-flag cycle only marks a
 * pass as pending and then clears the mark.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class DialogIxdebexBecomeBindingImpl extends DialogIxdebexBecomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_img goes in slot 1, title_tip in 2, img_light in 3, anim_view in 4,
        // img_become_user in 5, btn_again in 6 and btn_close in 7; slot 0 is the root.
        sViewsWithIds.put(R.id.title_img, 1);
        sViewsWithIds.put(R.id.title_tip, 2);
        sViewsWithIds.put(R.id.img_light, 3);
        sViewsWithIds.put(R.id.anim_view, 4);
        sViewsWithIds.put(R.id.img_become_user, 5);
        sViewsWithIds.put(R.id.btn_again, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogIxdebexBecomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogIxdebexBecomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the base constructor's parameter order; for example, slot 4
        // becomes animView and slot 7 becomes btnClose.
        super(bindingComponent, root, 0
            , (com.zalrotia.mysterytiantianbox.view.DoubleDiffuseView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // Reports every id as set even though nothing is stored.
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
            // Clears the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at construction, then reset to 0x1 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
