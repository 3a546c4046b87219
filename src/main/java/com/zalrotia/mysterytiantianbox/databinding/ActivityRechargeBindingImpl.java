/*
 * Maps the recharge layout's view tree into a 39-slot array, hands most views to
 * ActivityRechargeBinding and keeps the root layout and a hint TextView itself. There are no
 * stored variables or observed fields, so the only dirty state is bit 0x1, set by invalidateAll.
 * executeBindings uses that bit to apply fixed text styling, through the setFakeBoldText2 and
 * setDinTextViewTypeface helpers, to the title, hint, number and amount views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

  /**
   * Null because the layout is mapped without any included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 7–38 for views that are only referenced; slots 0–6 are the tagged root,
   * hint, number, title and amount views that executeBindings styles.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R here is the imported class, the same one that the fully qualified references below name.
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tv_record, 8);
    sViewsWithIds.put(com.mivifen.morebox.R.id.llTopTips, 9);
    sViewsWithIds.put(com.mivifen.morebox.R.id.llNotice, 10);
    sViewsWithIds.put(com.mivifen.morebox.R.id.clMoney, 11);
    sViewsWithIds.put(com.mivifen.morebox.R.id.clCharge, 12);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tvChargeTitle, 13);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tvPurchaseRatioPrompt, 14);
    sViewsWithIds.put(com.mivifen.morebox.R.id.hsRecharge, 15);
    sViewsWithIds.put(com.mivifen.morebox.R.id.clNeed, 16);
    sViewsWithIds.put(com.mivifen.morebox.R.id.clNeedMoney, 17);
    sViewsWithIds.put(com.mivifen.morebox.R.id.charge_selling_price, 18);
    sViewsWithIds.put(com.mivifen.morebox.R.id.ivNeedMoney, 19);
    sViewsWithIds.put(com.mivifen.morebox.R.id.charge_select, 20);
    sViewsWithIds.put(com.mivifen.morebox.R.id.clChargeSelect, 21);
    sViewsWithIds.put(com.mivifen.morebox.R.id.selling_price_real, 22);
    sViewsWithIds.put(com.mivifen.morebox.R.id.ivSellingPriceReal, 23);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tips, 24);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tv_time, 25);
    sViewsWithIds.put(com.mivifen.morebox.R.id.charge_hand, 26);
    sViewsWithIds.put(com.mivifen.morebox.R.id.rvCharge, 27);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tv, 28);
    sViewsWithIds.put(com.mivifen.morebox.R.id.rvPayType, 29);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tvTips, 30);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tvGaiLv, 31);
    sViewsWithIds.put(com.mivifen.morebox.R.id.cb_agree, 32);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tv_charge_hint, 33);
    sViewsWithIds.put(com.mivifen.morebox.R.id.my_title_3, 34);
    sViewsWithIds.put(com.mivifen.morebox.R.id.ll_empty_pay, 35);
    sViewsWithIds.put(com.mivifen.morebox.R.id.tv_pay_tip, 36);
    sViewsWithIds.put(com.mivifen.morebox.R.id.viewTop, 37);
    sViewsWithIds.put(com.mivifen.morebox.R.id.btn_back, 38);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * From slot 1; declared here because ActivityRechargeBinding has no field for it, and it
   * receives fake-bold styling.
   */
  @NonNull
  public final TextView tvRechargeHint;

  /**
   * mapBindings fills a 39-element array, so every index in sViewsWithIds and in the casts below
   * must stay under 39.
   */
  public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  public ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0 means no observer slots, which is consistent with onFieldChange always
    // returning false; the casts follow the parent constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[38]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[32]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.HorizontalScrollView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[35]
        , (com.zalrotia.mysterytiantianbox.view.ScrollTextView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[29]
        , (com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[24]
        , (com.zalrotia.mysterytiantianbox.view.ExpandTextView) bindings[28]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[37]
        );
    // Clearing the tags removes the markers mapBindings used to find the styled views.
    this.tvTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvRechargeHint = (android.widget.TextView) bindings[1];
    this.tvRechargeHint.setTag(null);
    this.tvNumberThree.setTag(null);
    this.tvNumberOne.setTag(null);
    this.tvNumberTwo.setTag(null);
    this.tvRechargeAmount.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with 0x1 and schedules the first styling pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True only between an invalidateAll and the executeBindings that consumes bit 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing, so a value passed here never reaches
   * executeBindings.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  /**
   * No fields are observed, so this never asks for a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bit is copied and cleared under the lock, so an invalidateAll that lands during the pass
    // schedules a new pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs on the first bind and after each invalidateAll, the only places that set bit 0x1.
    if ((dirtyFlags & 0x1L) != 0) {

        // The title gets both helpers, the three number views get only the typeface, and the hint
        // and amount views get only fake bold.
        app.ui.image.ImageBindingKt.setFakeBoldText2(this.tvTitle, true);
        app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvTitle, true);
        app.ui.image.ImageBindingKt.setFakeBoldText2(this.tvRechargeHint, true);
        app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvNumberThree, true);
        app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvNumberOne, true);
        app.ui.image.ImageBindingKt.setDinTextViewTypeface(this.tvNumberTwo, true);
        app.ui.image.ImageBindingKt.setFakeBoldText2(this.tvRechargeAmount, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
