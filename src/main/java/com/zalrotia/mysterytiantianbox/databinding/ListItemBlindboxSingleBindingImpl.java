/*
 * Builds the single blind box item binding. A static id table assigns thirty view ids to slots 1
 * through 30, mapBindings collects the inflated views into a 31-slot array, and the constructor
 * casts those slots into the parent's constructor parameters in order. The root LinearLayout sits
 * in slot 0 and is held privately. The binding declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ListItemBlindboxSingleBindingImpl extends ListItemBlindboxSingleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, not the parent's field order. For example,
        // layout_content is slot 1, yet layoutContent is the eleventh constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.blind_box_operation, 3);
        sViewsWithIds.put(R.id.img_show_image, 4);
        sViewsWithIds.put(R.id.img_right_icon, 5);
        sViewsWithIds.put(R.id.blindBoxRecentOpen, 6);
        sViewsWithIds.put(R.id.tv_time_limit, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_hour, 9);
        sViewsWithIds.put(R.id.tv_min, 10);
        sViewsWithIds.put(R.id.tv_sec, 11);
        sViewsWithIds.put(R.id.tv_title_label, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_title1, 14);
        sViewsWithIds.put(R.id.img1, 15);
        sViewsWithIds.put(R.id.img2, 16);
        sViewsWithIds.put(R.id.img3, 17);
        sViewsWithIds.put(R.id.img4, 18);
        sViewsWithIds.put(R.id.img5, 19);
        sViewsWithIds.put(R.id.tv_fly, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_price_symbol, 22);
        sViewsWithIds.put(R.id.tv_strike_price, 23);
        sViewsWithIds.put(R.id.tv_symbol, 24);
        sViewsWithIds.put(R.id.tv_rate, 25);
        sViewsWithIds.put(R.id.tv_sales, 26);
        sViewsWithIds.put(R.id.tv_box_price_symbol, 27);
        sViewsWithIds.put(R.id.layout_coupon_tag, 28);
        sViewsWithIds.put(R.id.tv_coupon_tag, 29);
        // The highest slot is 30, which is why the array below is sized 31.
        sViewsWithIds.put(R.id.layout_secondary, 30);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemBlindboxSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each view whose id appears in the table into
        // its slot. Views not listed are left out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ListItemBlindboxSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent constructor's order, each cast from its slot:
        // blindBoxOperation takes slot 3, blindBoxRecentOpen slot 6, and img1 to img5 slots 15 to
        // 19. Changing a slot number in the table means changing the matching index here, or the
        // result is a ClassCastException or the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[13]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[14]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping drops the marker mapBindings used to find slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind, so hasPendingBindings is true right
        // after construction.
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
            // No variable ids exist for this layout, so each call reports success while storing
            // nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 ends the pending state. The pass writes no view values, so
            // all content comes from code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
