/*
 * Connects the detail-head layout's views to the fields of ViewBlindBoxDetailHeadBinding and
 * tracks whether a rebind is pending. A static table gives seventeen view ids the slots 1 to 17.
 * The public constructor has mapBindings fill an 18-slot array from the root. The private
 * constructor then casts each slot to its field type and keeps slot 0 as the root FrameLayout. It
 * ends with invalidateAll, so a new instance reports pending bindings until executeBindings runs,
 * and executeBindings only clears the flag without writing to any view.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBlindBoxDetailHeadBindingImpl extends ViewBlindBoxDetailHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slot 0 is kept for the
        // root, so the 17 ids use slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.lottie_view, 1);
        sViewsWithIds.put(com.mivifen.morebox.R.id.layout_ixdebex_header, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_header_bg, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_header_user, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_header, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_ixdebex_name, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_ixdebex_content, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_action, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_small_icon, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_ixdebex_status, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_ixdebex_action, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_bullet_chat, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.buff_anima_bar, 13);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_buff_text, 14);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_coupon, 15);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_coupon_desc, 16);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_coupon_price, 17);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewBlindBoxDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed: slot 0 for the root plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewBlindBoxDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, rv_bullet_chat is slot 12 and is cast
        // to BarrageView. If the layout holds a different view type under an id, its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[12]
            , (com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root is not passed to the superclass; it is kept here in mboundView0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x1 and requests a rebind, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, which hasPendingBindings and
        // executeBindings also take. requestRebind runs after the lock is released.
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
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, and this returns false for every
        // change, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag to 0. No view is written, so each view keeps whatever the layout or
        // other code gave it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
