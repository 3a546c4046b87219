/*
 * Binds the blind-box detail screen's views to a BlindBoxDetailViewModel and to an included
 * top-right money layout. The views are found once by mapBindings, using the include table and the
 * id-to-index table built in the static block. They are then held either in superclass fields or
 * in the mboundView fields here. Setting the view model, a change in its observed boxDetail field,
 * or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads the bean, and writes prices, button titles
 * and visibility into the views. The included binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Works over a 75-slot binding array: slots found by tag or by id are split between superclass
 * fields and the mboundView fields below. Rebinding is driven only through the dirty bits 0x1,
 * 0x2, 0x4 and 0x8.
 */
public class ActivityBlindBoxDetail1BindingImpl extends ActivityBlindBoxDetail1Binding  {

    /**
     * Include table with one entry per binding slot (75). The root at slot 0 contains the
     * top_right_float_money layout, and that layout's binding is stored in slot 33.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 30 to 74, skipping 33, so mapBindings can place views
     * it finds by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings, since both index the same
        // 75-entry array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(75);
        sIncludes.setIncludes(0, 
            new String[] {"top_right_float_money"},
            new int[] {33},
            new int[] {com.mivifen.morebox.R.layout.top_right_float_money});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a layout id with the slot its view lands in. A slot here must agree with
        // the cast that reads it in the array constructor, or that cast fails or binds the wrong
        // view.
        sViewsWithIds.put(com.mivifen.morebox.R.id.compose_item1, 30);
        sViewsWithIds.put(com.mivifen.morebox.R.id.compose_item2, 31);
        sViewsWithIds.put(com.mivifen.morebox.R.id.compose_item3, 32);
        sViewsWithIds.put(com.mivifen.morebox.R.id.refresh_layout, 34);
        sViewsWithIds.put(com.mivifen.morebox.R.id.scroll_view, 35);
        sViewsWithIds.put(com.mivifen.morebox.R.id.m_top, 36);
        sViewsWithIds.put(com.mivifen.morebox.R.id.imageView7, 37);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llTopTips, 38);
        sViewsWithIds.put(com.mivifen.morebox.R.id.llNotice, 39);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_ixdebex, 40);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_small_ixdebex, 41);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_header_user, 42);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_ixdebex_header, 43);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_forcetell_second, 44);
        sViewsWithIds.put(com.mivifen.morebox.R.id.barrage_view, 45);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_title_label, 46);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_container, 47);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_compose, 48);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_compose_text_title, 49);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_hc_logo, 50);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_compose_tips, 51);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_compose_see_more, 52);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv, 53);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv, 54);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_right_items, 55);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_ixdebex_list, 56);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_ixdebex, 57);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_sp, 58);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_compose, 59);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_back, 60);
        sViewsWithIds.put(com.mivifen.morebox.R.id.buffAnimaBar, 61);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvBuffText, 62);
        sViewsWithIds.put(com.mivifen.morebox.R.id.constraintLayout15, 63);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_one_sale_price, 64);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btnBuyFive, 65);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_five_sale_price, 66);
        sViewsWithIds.put(com.mivifen.morebox.R.id._buy_one, 67);
        sViewsWithIds.put(com.mivifen.morebox.R.id._buy_five, 68);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvBuyPopup, 69);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_try_play, 70);
        sViewsWithIds.put(com.mivifen.morebox.R.id.cl_tvTipBoy, 71);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvTipBoy, 72);
        sViewsWithIds.put(com.mivifen.morebox.R.id.imageView6, 73);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_open_minority, 74);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * Shown only when drawButtons reports exactly one button.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView16;
    /**
     * Visible only when currencyType is 2.
     */
    @NonNull
    public final android.widget.TextView mboundView17;
    /**
     * Visible only when currencyType is 1.
     */
    @NonNull
    public final android.widget.TextView mboundView18;
    /**
     * Shows the price from showBoxPrice(-1, 1).
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Visible only when btnSize is exactly 2.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Shows the left button title from drawButtons; it becomes null when drawButtons is null.
     */
    @NonNull
    public final android.widget.TextView mboundView21;
    /**
     * Visible only when currencyType is 2, like mboundView16.
     */
    @NonNull
    public final android.widget.ImageView mboundView22;
    /**
     * Visible only when currencyType is 1, like mboundView17.
     */
    @NonNull
    public final android.widget.TextView mboundView23;
    /**
     * Shows the price from showBoxPrice(-1, 2).
     */
    @NonNull
    public final android.widget.TextView mboundView24;
    /**
     * Text from showLineBoxPrice(-1, 2), visible per lineBoxPriceShow(-1, 2), and line type 1
     * applied on full passes.
     */
    @NonNull
    public final android.widget.TextView mboundView25;
    /**
     * Deduction text for argument 1, shown only when boxDeductVisiable(1) holds and there are at
     * least two buttons.
     */
    @NonNull
    public final android.widget.TextView mboundView26;
    /**
     * Cut price for argument 1, shown only when boxCutPriceVisiable(1) holds and there are at
     * least two buttons.
     */
    @NonNull
    public final android.widget.TextView mboundView27;
    /**
     * Deduction text for argument 4, visible per boxDeductVisiable(4) with no button condition.
     */
    @NonNull
    public final android.widget.TextView mboundView28;
    /**
     * Cut price for argument 4, visible per boxCutPriceVisiable(4) with no button condition.
     */
    @NonNull
    public final android.widget.TextView mboundView29;
    /**
     * Only its tag is cleared in the constructor; executeBindings sets nothing on it.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout mboundView3;

    /**
     * Inflation-time entry: mapBindings walks root and fills a 75-slot array using sIncludes and
     * sViewsWithIds. The array constructor then picks the views out of that array.
     */
    public ActivityBlindBoxDetail1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional, so each slot must line up with the matching superclass constructor
     * parameter. The slots kept in this class (3, 13, 14 and 16 to 29) are ones the superclass
     * list does not take.
     */
    public ActivityBlindBoxDetail1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches the local field ids 0 (boxDetail) and
        // 1 (topRightFloatMoney) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[67]
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[45]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[70]
            , (com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrotia.mysterytiantianbox.view.ScrollTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[34]
            , (com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView) bindings[35]
            , (com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[2]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[46]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.headerLayout.setTag(null);
        this.iconSevenImage.setTag(null);
        this.tagLayout.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (com.google.android.flexbox.FlexboxLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included money binding as a child of this one, tying its rebinds to this
        // binding.
        setContainedBinding(this.topRightFloatMoney);
        this.priceText.setTag(null);
        this.rewardText.setTag(null);
        this.limitText.setTag(null);
        this.oddsText.setTag(null);
        this.stockText.setTag(null);
        this.salesText.setTag(null);
        this.nameText.setTag(null);
        this.tipText.setTag(null);
        this.remainText.setTag(null);
        this.buyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass binds all views, including the
        // one-time styling guarded by bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8 alone is enough, because every guarded block in
        // executeBindings checks a mask that contains 0x8, so a full pass follows.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades to the included binding so it also rebinds everything on the next pass.
        topRightFloatMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against executeBindings clearing it at the same moment.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers wait for both
        // layouts.
        if (topRightFloatMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 29 is accepted. Any other id leaves this binding unchanged and returns
        // false, so the caller knows it was not handled.
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel ViewModel) {
        // Stores the view model before setting bit 0x4 so the next pass reads the new one. A null
        // view model makes that pass hide the bound views and null their texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xd mask, so replacing the view model reruns every
            // bean-dependent binding.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of id 29, the same id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included binding so both layouts observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topRightFloatMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the boxDetail field registered in executeBindings through
        // updateRegistration(0, ...). Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBoxDetail((androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean>) object, fieldId);
            case 1 :
                return onChangeTopRightMoney((com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBoxDetail(androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean> BoxDetail, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside the 0xd mask, so a change to boxDetail reruns all
                    // bean-dependent bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopRightMoney(com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding TopRightMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is outside the 0xd mask, so on its own it triggers no local view
                    // updates. Only the closing executeBindingsOn(topRightFloatMoney) call acts on
                    // it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them in one locked step. A change that arrives
        // during the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A null view model, a null field or a null bean
        // therefore leaves texts null and every visibility flag false.
        java.lang.Integer currencyType = null;
        com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean> boxDetail1 = null;
        com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean boxDetail = null;
        com.zalrotia.mysterytiantianbox.bean.DiscountButton boxDetailDrawButtons = null;
        boolean lineBoxPriceShowMinus1And2 = false;
        boolean lineBoxPriceShow1And1 = false;
        boolean lineBoxPriceShowMinus1And1 = false;
        boolean boxCutPriceVisiable4 = false;
        boolean boxCutPriceVisiable1 = false;
        boolean boxDeductVisiable4 = false;
        boolean boxDeductVisiable1 = false;
        java.lang.String boxDeductMinus1And1 = null;
        java.lang.String boxDeductMinus1And4 = null;
        java.lang.String boxCutPriceWithUnit4 = null;
        java.lang.String boxCutPriceWithUnit1 = null;
        java.lang.String showBoxPriceMinus1And2 = null;
        java.lang.String showBoxPrice1And1 = null;
        java.lang.String showBoxPriceMinus1And1 = null;
        java.lang.String showLineBoxPriceMinus1And1 = null;
        java.lang.String showLineBoxPrice1And1 = null;
        java.lang.String showLineBoxPriceMinus1And2 = null;
        java.lang.String deductStr1 = null;
        java.lang.String deductStr4 = null;
        int currencyTypeValue = 0;
        boolean currencyType1 = false;
        boolean currencyType2 = false;
        java.lang.String leftBtnTitle = null;
        java.lang.String rightBtnTitle = null;
        int btnSize = 0;
        boolean oneButton = false;
        boolean twoButtons = false;
        boolean atLeastTwoButtons = false;
        boolean moreThanTwoButtons = false;
        boolean boxCutPriceWithButtonsVisible = false;
        boolean boxDeductWithButtonsVisible = false;

        // Bean-dependent work runs when bit 0x1 (boxDetail changed), 0x4 (view model set) or 0x8
        // (invalidateAll) is set. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so this block
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model boxDetail1 stays null, which the following steps all
                // tolerate.
                if (viewModel != null) {
                    // read viewModel.boxDetail
                    boxDetail1 = viewModel.getBoxDetail();
                }
                // Runs even when boxDetail1 is null, so observation follows whatever field the
                // current view model exposes. With null, the listener on the previous field is
                // dropped.
                updateRegistration(0, boxDetail1);


                // get() is read only after registration, so a value set after this read still
                // raises a field change and another pass.
                if (boxDetail1 != null) {
                    // read viewModel.boxDetail.get()
                    boxDetail = boxDetail1.get();
                }


                // All bean reads happen in this one guarded block. With a null bean every derived
                // value keeps its default from above.
                if (boxDetail != null) {
                    // read viewModel.boxDetail.get().lineBoxPriceShow(-1,2)
                    lineBoxPriceShowMinus1And2 = boxDetail.lineBoxPriceShow(-1, 2);
                    // read viewModel.boxDetail.get().lineBoxPriceShow(1,1)
                    lineBoxPriceShow1And1 = boxDetail.lineBoxPriceShow(1, 1);
                    // read viewModel.boxDetail.get().boxCutPriceVisiable(4)
                    boxCutPriceVisiable4 = boxDetail.boxCutPriceVisiable(4);
                    // read viewModel.boxDetail.get().currencyType
                    currencyType = boxDetail.getCurrencyType();
                    // read viewModel.boxDetail.get().drawButtons
                    boxDetailDrawButtons = boxDetail.getDrawButtons();
                    // read viewModel.boxDetail.get().boxDeduct(-1,1)
                    boxDeductMinus1And1 = boxDetail.boxDeduct(-1, 1);
                    // read viewModel.boxDetail.get().boxCutPriceWithUnit(4)
                    boxCutPriceWithUnit4 = boxDetail.boxCutPriceWithUnit(4);
                    // read viewModel.boxDetail.get().showBoxPrice(-1,2)
                    showBoxPriceMinus1And2 = boxDetail.showBoxPrice(-1, 2);
                    // read viewModel.boxDetail.get().showLineBoxPrice(-1,1)
                    showLineBoxPriceMinus1And1 = boxDetail.showLineBoxPrice(-1, 1);
                    // read viewModel.boxDetail.get().boxDeductVisiable(4)
                    boxDeductVisiable4 = boxDetail.boxDeductVisiable(4);
                    // read viewModel.boxDetail.get().lineBoxPriceShow(-1,1)
                    lineBoxPriceShowMinus1And1 = boxDetail.lineBoxPriceShow(-1, 1);
                    // read viewModel.boxDetail.get().boxDeduct(-1,4)
                    boxDeductMinus1And4 = boxDetail.boxDeduct(-1, 4);
                    // read viewModel.boxDetail.get().showLineBoxPrice(1,1)
                    showLineBoxPrice1And1 = boxDetail.showLineBoxPrice(1, 1);
                    // read viewModel.boxDetail.get().boxCutPriceWithUnit(1)
                    boxCutPriceWithUnit1 = boxDetail.boxCutPriceWithUnit(1);
                    // read viewModel.boxDetail.get().boxDeductVisiable(1)
                    boxDeductVisiable1 = boxDetail.boxDeductVisiable(1);
                    // read viewModel.boxDetail.get().showBoxPrice(1,1)
                    showBoxPrice1And1 = boxDetail.showBoxPrice(1, 1);
                    // read viewModel.boxDetail.get().showBoxPrice(-1,1)
                    showBoxPriceMinus1And1 = boxDetail.showBoxPrice(-1, 1);
                    // read viewModel.boxDetail.get().boxCutPriceVisiable(1)
                    boxCutPriceVisiable1 = boxDetail.boxCutPriceVisiable(1);
                    // read viewModel.boxDetail.get().showLineBoxPrice(-1,2)
                    showLineBoxPriceMinus1And2 = boxDetail.showLineBoxPrice(-1, 2);
                }
            // Records in the local flag copy which branch the single-draw deduction visibility
            // took; mDirtyFlags itself is not touched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (boxDeductVisiable1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Same as above for the single-draw cut price visibility, again only in the local
            // copy.
            if ((dirtyFlags & 0xdL) != 0) {
                if (boxCutPriceVisiable1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.boxDetail.get().currencyType)
                currencyTypeValue = ViewDataBinding.safeUnbox(currencyType);
                // Each deduction text is a fixed prefix followed by the value from boxDeduct(-1,
                // 1) or boxDeduct(-1, 4). The texts are built even when their views end up hidden.
                deductStr1 = "可抵扣¥" + boxDeductMinus1And1;
                deductStr4 = "可抵扣¥" + boxDeductMinus1And4;
            // With null drawButtons the titles stay null and btnSize stays 0, which hides every
            // button layout.
            if (boxDetailDrawButtons != null) {
                // read viewModel.boxDetail.get().drawButtons.leftBtnTitle
                leftBtnTitle = boxDetailDrawButtons.getLeftBtnTitle();
                // read viewModel.boxDetail.get().drawButtons.rightBtnTitle
                rightBtnTitle = boxDetailDrawButtons.getRightBtnTitle();
                // read viewModel.boxDetail.get().drawButtons.btnSize
                btnSize = boxDetailDrawButtons.getBtnSize();
            }

                // currencyTypeValue comes from safeUnbox, so a null currencyType becomes 0 and
                // both flags are false. A value of 2 shows iconSevenImage, mboundView16 and
                // mboundView22; a value of 1 shows mboundView17, mboundView23 and tipText.
                currencyType2 = (currencyTypeValue) == (2);
                currencyType1 = (currencyTypeValue) == (1);
                // The button layouts split on btnSize. With 1, only mboundView14 shows. With 2,
                // mboundView20 and headerLayout show. With 3, headerLayout and mboundView13
                // show. With 0, a negative value or null drawButtons, none of them show.
                oneButton = btnSize == 1;
                // Worked example for btnSize 3: oneButton is false, atLeastTwoButtons true,
                // moreThanTwoButtons true and twoButtons false.
                atLeastTwoButtons = btnSize >= 2;
                moreThanTwoButtons = btnSize > 2;
                twoButtons = btnSize == 2;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the single-draw cut price and deduction only show when there are at least two buttons
            boxCutPriceWithButtonsVisible = boxCutPriceVisiable1 ? atLeastTwoButtons : false;
            // Example: boxDeductVisiable(1) true with btnSize 1 gives false, so mboundView26 stays
            // hidden. With btnSize 2 it becomes true and the view shows.
            boxDeductWithButtonsVisible = boxDeductVisiable1 ? atLeastTwoButtons : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applies every bean-derived text and visibility in one pass. Each view is written on
            // every such pass, so values from an earlier bean are always replaced.
            app.ui.image.ImageBindingKt.setVisible(headerLayout, atLeastTwoButtons);
            app.ui.image.ImageBindingKt.setVisible(iconSevenImage, currencyType2);
            app.ui.image.ImageBindingKt.setVisible(mboundView13, moreThanTwoButtons);
            app.ui.image.ImageBindingKt.setVisible(mboundView14, oneButton);
            app.ui.image.ImageBindingKt.setVisible(mboundView16, currencyType2);
            app.ui.image.ImageBindingKt.setVisible(mboundView17, currencyType1);
            // mboundView18 and mboundView24 take their prices from showBoxPrice(-1, 1) and
            // showBoxPrice(-1, 2). The line prices in mboundView19 and mboundView25 also get their
            // own visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView18, showBoxPriceMinus1And1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView19, showLineBoxPriceMinus1And1);
            app.ui.image.ImageBindingKt.setVisible(mboundView19, lineBoxPriceShowMinus1And1);
            app.ui.image.ImageBindingKt.setVisible(mboundView20, twoButtons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView21, leftBtnTitle);
            app.ui.image.ImageBindingKt.setVisible(mboundView22, currencyType2);
            app.ui.image.ImageBindingKt.setVisible(mboundView23, currencyType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView24, showBoxPriceMinus1And2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView25, showLineBoxPriceMinus1And2);
            app.ui.image.ImageBindingKt.setVisible(mboundView25, lineBoxPriceShowMinus1And2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView26, deductStr1);
            app.ui.image.ImageBindingKt.setVisible(mboundView26, boxDeductWithButtonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView27, boxCutPriceWithUnit1);
            app.ui.image.ImageBindingKt.setVisible(mboundView27, boxCutPriceWithButtonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView28, deductStr4);
            app.ui.image.ImageBindingKt.setVisible(mboundView28, boxDeductVisiable4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView29, boxCutPriceWithUnit4);
            app.ui.image.ImageBindingKt.setVisible(mboundView29, boxCutPriceVisiable4);
            // priceText and rewardText both display the right button title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, rightBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rewardText, rightBtnTitle);
            // salesText takes the line price from showLineBoxPrice(1, 1) and is visible per
            // lineBoxPriceShow(1, 1). nameText shows showBoxPrice(1, 1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(salesText, showLineBoxPrice1And1);
            app.ui.image.ImageBindingKt.setVisible(salesText, lineBoxPriceShow1And1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, showBoxPrice1And1);
            // tipText follows currency type 1 only.
            app.ui.image.ImageBindingKt.setVisible(tipText, currencyType1);
        }
        // Bit 0x8 is set only by invalidateAll, so these styling calls run on the first pass and
        // on later full invalidations, not on ordinary data changes. They use no view-model data.
        if ((dirtyFlags & 0x8L) != 0) {
            app.ui.image.ImageBindingKt.setLineType(mboundView19, 1);
            app.ui.image.ImageBindingKt.setLineType(mboundView25, 1);
            app.ui.image.ImageBindingKt.setFakeBoldText(limitText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(oddsText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText(stockText, true);
            app.ui.image.ImageBindingKt.setLineType(salesText, 1);
            app.ui.image.ImageBindingKt.setFakeBoldText(remainText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(buyText, true);
        }
        // Runs on every pass, whatever bits were set, so the included money binding applies its
        // own pending changes after this binding's.
        executeBindingsOn(topRightFloatMoney);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
