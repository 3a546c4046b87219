/*
 * Concrete binding for the charge layout. A static table gives each view id a slot number, and the
 * public constructor has mapBindings walk the inflated tree into a 32-slot array. The private
 * constructor then casts those slots into the superclass fields, keeping slot 0 as the root
 * ConstraintLayout. The one bindable variable, a ChargeViewModel, is stored by setViewModel, which
 * raises a dirty flag and schedules a rebind. executeBindings then only clears the flags, so no
 * view is written from the model. Each method reads or writes mDirtyFlags under the object's own
 * lock.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.mysterytiantianbox.ui.pay.ChargeViewModel;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 31 with no gaps, and slot 0 is the root. A new id would take
        // slot 32, and the array size passed to mapBindings would have to grow with it.
        sViewsWithIds.put(com.mivifen.morebox.R.id.scrollContainer, 1);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ivIcon, 2);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPrice5, 3);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llBottom, 4);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvScrollNotice, 5);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clPayInfo, 6);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvCoupon, 7);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvHint, 8);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llChannels, 9);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvBalance, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPrice1, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clHeader, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPrice3, 13);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvAmount, 14);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTip, 15);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvRechargeTip, 16);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvAgreement, 17);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rvPayType, 18);
        sViewsWithIds.put(com.mivifen.morebox.R.id.etDescription, 19);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPrice2, 20);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llPayTypes, 21);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPayTag, 22);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPrice4, 23);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rvAmountOptions, 24);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llNotice, 25);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvSubmit, 26);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvPayHint, 27);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cbAgree, 28);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvDiscount, 29);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvProtocol, 30);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTitle, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: one slot for the root plus the 31 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[2], ivIcon's slot, goes first, and bindings[31], tvTitle's slot, goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.CheckBox) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.zalrotia.mysterytiantianbox.view.ScrollTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.zalrotia.mysterytiantianbox.view.ExpandTextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried so mapBindings could recognise it, which frees the
        // view's tag for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. This replaces the all-ones starting value with just
                // the 0x2 refresh flag.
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
        // 27 is the id matched here and notified in setViewModel. Any other id leaves the binding
        // unchanged and returns false, telling the caller this layout has no such variable.
        if (27 == variableId) {
            setViewModel((ChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 refresh flag while adding the view-model flag 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Super was given a field count of 0, so no observable field is tracked and no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags makes hasPendingBindings return false until the next setViewModel or
        // invalidateAll. No view is updated in between.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
