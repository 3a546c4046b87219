/*
 * Binds the order-detail screen's layout to typed view references and applies fixed view setup
 * once per invalidation. Construction has three steps: `mapBindings` fills an 86-slot array from
 * the root view, the base-class constructor receives the views cast to their types, and the views
 * found by binding tags have those tags cleared. A 64-bit dirty mask, guarded by `synchronized
 * (this)`, connects `invalidateAll`, `hasPendingBindings` and `executeBindings`. `invalidateAll`
 * sets bit 0x2 and requests a rebind. `executeBindings` then takes and clears the mask and, while
 * that bit is set, runs eleven binding-adapter calls on the tagged views. The model set through
 * `setVariable` is stored but read by none of these steps.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Stays null because this layout has no included layouts for `mapBindings` to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the `bindings` array, covering slots 12 to 85. Slots 0
        // to 11 have no entry here and are filled from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.ly_udesk, 14);
        sViewsWithIds.put(R.id.tv_kefy, 15);
        sViewsWithIds.put(R.id.red_dot, 16);
        sViewsWithIds.put(R.id.group_real, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.cl_get_parcel_card, 19);
        sViewsWithIds.put(R.id.btn_get_parcel_card, 20);
        sViewsWithIds.put(R.id.fl_look_delivery, 21);
        sViewsWithIds.put(R.id.iv_dsh, 22);
        sViewsWithIds.put(R.id.cl_address, 23);
        sViewsWithIds.put(R.id.tv_choose_add, 24);
        sViewsWithIds.put(R.id.cl_msg, 25);
        sViewsWithIds.put(R.id.tv_name, 26);
        sViewsWithIds.put(R.id.tv_phone, 27);
        sViewsWithIds.put(R.id.iv_default, 28);
        sViewsWithIds.put(R.id.tv_address, 29);
        sViewsWithIds.put(R.id.iv_arrow, 30);
        sViewsWithIds.put(R.id.tv_modify_address, 31);
        sViewsWithIds.put(R.id.clAccount, 32);
        sViewsWithIds.put(R.id.tv_account_error_tips, 33);
        sViewsWithIds.put(R.id.btn_account_modify, 34);
        sViewsWithIds.put(R.id.ll_input, 35);
        sViewsWithIds.put(R.id.et, 36);
        sViewsWithIds.put(R.id.line, 37);
        sViewsWithIds.put(R.id.btn_mail, 38);
        sViewsWithIds.put(R.id.cl_list, 39);
        sViewsWithIds.put(R.id.tv_title_count, 40);
        sViewsWithIds.put(R.id.rv_order, 41);
        sViewsWithIds.put(R.id.v_line, 42);
        sViewsWithIds.put(R.id.tv_freight_title, 43);
        sViewsWithIds.put(R.id.ivFreight, 44);
        sViewsWithIds.put(R.id.tv_freight, 45);
        sViewsWithIds.put(R.id.tv_use_shapping_card, 46);
        sViewsWithIds.put(R.id.clStone, 47);
        // The fully qualified `R` names the same class as the import above, so this entry behaves
        // like the others.
        sViewsWithIds.put(com.mivifen.morebox.R.id.icon, 48);
        sViewsWithIds.put(R.id.tvPayName, 49);
        sViewsWithIds.put(R.id.group_real_freight, 50);
        sViewsWithIds.put(R.id.cl_root_parcel_card, 51);
        sViewsWithIds.put(R.id.ivParcelCard, 52);
        sViewsWithIds.put(R.id.tv_tips_use_parcel_card, 53);
        sViewsWithIds.put(R.id.tv_free_shape_card_num, 54);
        sViewsWithIds.put(R.id.iv_free_shape_card_right, 55);
        sViewsWithIds.put(R.id.llPay, 56);
        sViewsWithIds.put(R.id.rv_pay_type, 57);
        sViewsWithIds.put(R.id.cl_note, 58);
        sViewsWithIds.put(R.id.tv_note_title, 59);
        sViewsWithIds.put(R.id.et_note, 60);
        sViewsWithIds.put(R.id.cl_order, 61);
        sViewsWithIds.put(R.id.tv_order_no_l, 62);
        sViewsWithIds.put(R.id.tv_order_no, 63);
        sViewsWithIds.put(R.id.tv_order_no_copy, 64);
        sViewsWithIds.put(R.id.order_line, 65);
        sViewsWithIds.put(R.id.tv_order_time_l, 66);
        sViewsWithIds.put(R.id.tv_order_time, 67);
        sViewsWithIds.put(R.id.cl_head, 68);
        sViewsWithIds.put(R.id.rv_guess_you_like, 69);
        sViewsWithIds.put(R.id.cl_pay, 70);
        sViewsWithIds.put(R.id.tv_pay_title, 71);
        sViewsWithIds.put(R.id.ivStone, 72);
        sViewsWithIds.put(R.id.tvAdd, 73);
        sViewsWithIds.put(R.id.groupStone, 74);
        sViewsWithIds.put(R.id.tv_pay_unit, 75);
        sViewsWithIds.put(R.id.btn_to_pay, 76);
        sViewsWithIds.put(R.id.btn_cancel, 77);
        sViewsWithIds.put(R.id.tv_area_hint, 78);
        sViewsWithIds.put(R.id.tv_isBy, 79);
        sViewsWithIds.put(R.id.fl_time_out, 80);
        sViewsWithIds.put(R.id.ll_empty_pay, 81);
        sViewsWithIds.put(R.id.tv_pay_tip, 82);
        sViewsWithIds.put(R.id.cl_bottom_account_modify, 83);
        sViewsWithIds.put(R.id.btn_submit, 84);
        sViewsWithIds.put(R.id.btn_rule, 85);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * `clRoot`, `tvOrderTitle` and `tvOrderStatus` are declared in this class rather than passed
     * to the base constructor, and they are assigned after the `super` call.
     */
    @NonNull
    public final android.widget.TextView tvOrderTitle;
    @NonNull
    public final android.widget.TextView tvOrderStatus;

    /**
     * The 86 passed to `mapBindings` is the array length, one slot per index from 0 to 85. It must
     * exceed the highest index used in `sViewsWithIds` and in the constructor below, or those
     * reads would go out of bounds.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * Each `bindings[n]` is cast to the type the base-class parameter expects, in that parameter's
     * position. If an index or its order drifts from the layout, construction fails with a
     * `ClassCastException`.
     */
    public ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[76]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.EditText) bindings[36]
            , (com.zalrotia.mysterytiantianbox.view.PLEditText) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[80]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[72]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[54]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[26]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[75]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[13]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            );
        // These views come from slots 0 to 11, which were located by their binding tags. The tags
        // are set to null once mapped so the lookup markers do not remain on the views.
        this.boldTextView2.setTag(null);
        this.imageView4.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvOrderTitle = (android.widget.TextView) bindings[3];
        this.tvOrderTitle.setTag(null);
        this.tvOrderStatus = (android.widget.TextView) bindings[7];
        this.tvOrderStatus.setTag(null);
        this.relativeLayout.setTag(null);
        this.textView7.setTag(null);
        this.textView17.setTag(null);
        this.textView24.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView33.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last so the dirty bit is set only after every field is assigned. The first
        // `executeBindings` then finds bit 0x2 set and applies all the adapter calls.
        invalidateAll();
    }

    /**
     * Overwrites the whole mask with 0x2 instead of OR-ing it in. Bit 0x2 is the only bit
     * `executeBindings` tests, so any other bits have no effect here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that `invalidateAll` and `executeBindings` write it
        // under, so a reset in progress is never half seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 27 is accepted. A non-null value of another type fails the cast with a
     * `ClassCastException`, while null passes and clears the stored model. Any other id returns
     * false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of the model
        if (27 == variableId) {
            setModel((com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or calling `requestRebind`. Because
     * `executeBindings` never reads this field, setting a model changes no view by itself.
     */
    public void setModel(@Nullable com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailViewModel Model) {
        this.mOrderDetailViewModel = Model;
    }

    /**
     * Always false: the base constructor was given 0 local fields, so there are no observed fields
     * whose change could trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. An `invalidateAll` that arrives after
        // the copy therefore leaves a fresh bit for the next pass instead of being erased by the
        // reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: just after construction the mask is 0x2, so 0x2 & 0x2 is non-zero and all
        // eleven calls run. On a second call without invalidation the mask is 0, the test fails
        // and nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.mivifen.morebox.databinding.LocalBindingAdapterKt.bindOrderPayButtonClick(this.boldTextView2, true);
            app.ui.image.ImageBindingKt.bindImageFlag(this.imageView4, true);
            app.ui.image.ImageBindingKt.bindTextStyle(this.tvOrderTitle, true);
            app.ui.image.ImageBindingKt.bindTextStyle(this.tvOrderStatus, true);
            com.mivifen.morebox.databinding.LocalBindingAdapterKt.bindStatusBarPaddingTop(this.relativeLayout, true);
            app.ui.image.ImageBindingKt.bindTextStyle(this.textView7, true);
            app.ui.image.ImageBindingKt.bindTextStyle(this.textView17, true);
            app.ui.image.ImageBindingKt.bindTextOption(this.textView24, true);
            app.ui.image.ImageBindingKt.bindTextOption(this.textView29, true);
            // The string is read from the view's own resources on every pass, so a change to the
            // resource configuration is picked up the next time this block runs.
            app.ui.image.ImageBindingKt.bindText(this.textView30, this.textView30.getResources().getString(R.string.more_mana_boxes_open_wait_you));
            com.mivifen.morebox.databinding.LocalBindingAdapterKt.bindOrderCountdownText(this.textView33, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

}
