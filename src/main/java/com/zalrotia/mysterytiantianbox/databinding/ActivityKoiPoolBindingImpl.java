/*
 * Binds the koi pool layout. A static table maps 41 view ids to slots 2–42 of a 43-entry array.
 * The constructor fills that array from the inflated tree and hands each slot to the superclass
 * fields. The root (slot 0) and the scrolling digit view (slot 1) are not in the id table, so
 * mapBindings locates them by their binding tags. Dirty state is one long guarded by this
 * binding's monitor: invalidateAll sets it, hasPendingBindings reads it, and executeBindings takes
 * and clears it before setting that view's typeface.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityKoiPoolBindingImpl extends ActivityKoiPoolBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings and every slot holds a plain
     * view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; an id absent from the inflated tree
     * leaves its slot null, which the casts in the constructor pass through unchanged.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 2 to 42 without gaps, so the size 43 passed to mapBindings stays one
        // above the highest slot; adding a view needs a new slot here, a larger size and a
        // matching cast in the constructor.
        sViewsWithIds.put(R.id.nsv_main, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bubble_anim, 4);
        sViewsWithIds.put(R.id.iv_fish_anim, 5);
        sViewsWithIds.put(R.id.ll_pending_bub1, 6);
        sViewsWithIds.put(R.id.tv_pending_bub1, 7);
        sViewsWithIds.put(R.id.ll_pending_bub2, 8);
        sViewsWithIds.put(R.id.tv_pending_bub2, 9);
        sViewsWithIds.put(R.id.ll_pending_bub3, 10);
        sViewsWithIds.put(R.id.tv_pending_bub3, 11);
        sViewsWithIds.put(R.id.ll_pending_bub4, 12);
        sViewsWithIds.put(R.id.tv_pending_bub4, 13);
        sViewsWithIds.put(R.id.ll_pending_bub5, 14);
        sViewsWithIds.put(R.id.tv_pending_bub5, 15);
        sViewsWithIds.put(R.id.ll_receive_bub1, 16);
        sViewsWithIds.put(R.id.tv_receive_bub1, 17);
        sViewsWithIds.put(R.id.ll_receive_bub2, 18);
        sViewsWithIds.put(R.id.tv_receive_bub2, 19);
        sViewsWithIds.put(R.id.ll_receive_bub3, 20);
        sViewsWithIds.put(R.id.tv_receive_bub3, 21);
        sViewsWithIds.put(R.id.ll_receive_bub4, 22);
        sViewsWithIds.put(R.id.tv_receive_bub4, 23);
        sViewsWithIds.put(R.id.ll_receive_bub5, 24);
        sViewsWithIds.put(R.id.tv_receive_bub5, 25);
        sViewsWithIds.put(R.id.v_status2, 26);
        sViewsWithIds.put(R.id.cl_stone, 27);
        sViewsWithIds.put(R.id.iv_stone, 28);
        sViewsWithIds.put(R.id.tv_btn, 29);
        sViewsWithIds.put(R.id.iv_btn, 30);
        sViewsWithIds.put(R.id.iv_mx, 31);
        sViewsWithIds.put(R.id.iv_ck, 32);
        sViewsWithIds.put(R.id.ll_notice, 33);
        sViewsWithIds.put(R.id.space_ck, 34);
        sViewsWithIds.put(R.id.tv_ck_tip, 35);
        sViewsWithIds.put(R.id.rv_goods, 36);
        sViewsWithIds.put(R.id.cl_title, 37);
        sViewsWithIds.put(R.id.iv_title_bg, 38);
        sViewsWithIds.put(R.id.v_status, 39);
        sViewsWithIds.put(R.id.iv_back, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.tv_tips, 42);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated tree once to collect views into a 43-entry array, then delegates to the
     * array constructor.
     */
    public ActivityKoiPoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public ActivityKoiPoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order (the first argument is slot
        // 27, the third slot 40), so reordering either list swaps views of the same type or throws
        // ClassCastException when types differ; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.legacy.widget.Space) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.zalrotia.mysterytiantianbox.view.ScrollingDigitalTextView) bindings[1]
            , (com.zalrotia.mysterytiantianbox.view.ScrollTextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tag mapBindings used to find this view, leaving the tag free for
        // other use.
        this.tvScrollingDigital.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the scheduled pass sees every field assigned; the field initializer's
        // all-ones value has already been applied after super() returned, and this call narrows it
        // to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1, the only bit executeBindings tests, is left
                // alone in the flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including bits executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing; executeBindings reads no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock, then acting outside it, means an invalidation
        // arriving mid-pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x1 lead to setDinTextViewTypeface(tvScrollingDigital, true); flags 0 skip it, so
        // the typeface is applied once per invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvScrollingDigital, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
