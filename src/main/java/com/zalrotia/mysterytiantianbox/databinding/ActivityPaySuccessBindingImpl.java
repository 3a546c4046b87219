/*
 * Fills the pay-success base fields from a nine-slot binding array and sets one text adapter on
 * the wait-hint view. Slot 0 holds the scrolling root and slot 1 the tagged hint view, both
 * located by binding tags. Slots 2 to 8 come from the id map. `invalidateAll` sets bit 0x1, and
 * the next `executeBindings` clears the mask and, while that bit was set, binds the resource
 * string. No variables or observable fields are held.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 8. Slots 0 and 1 are absent here because they are
        // located by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout9, 2);
        sViewsWithIds.put(R.id.iv_pay_suc, 3);
        sViewsWithIds.put(R.id.tv_pay_suc, 4);
        sViewsWithIds.put(R.id.tv_goto_order, 5);
        sViewsWithIds.put(R.id.tv_goto_home, 6);
        sViewsWithIds.put(R.id.cl_head, 7);
        sViewsWithIds.put(R.id.rv_guess_you_like, 8);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView svRoot;

    /**
     * Nine slots cover indices 0 to 8, matching the highest index that the id map and the
     * constructor read.
     */
    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the base constructor's parameter order, so slot 6 (the bold text view)
     * is passed before slot 5.
     */
    public ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // `svRoot` is assigned here rather than in the base class, after the `super` call has
        // stored the other views.
        this.svRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.svRoot.setTag(null);
        // Clears the binding tag on the tag-located hint view once it has been mapped.
        this.tvWaitHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only bit `executeBindings` tests, then schedules a rebind.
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
     * Returns true for every id and stores nothing, because this binding declares no variables.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x1, so the first pass binds the text. Later
        // passes find 0 and skip it until `invalidateAll` runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.image.ImageBindingKt.bindText(this.tvWaitHint, this.tvWaitHint.getResources().getString(R.string.more_mana_boxes_open_wait_you));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
