/*
 * Implements the open-screen binding. Static tables tell mapBindings which of 44 slots each view
 * or included layout fills, and the constructor casts those slots into the base fields.
 * executeBindings then pushes values from a BlindBoxDetailBean into five text views. Pending work
 * is a bitmask, mDirtyFlags, guarded by this object's lock: 0x1 means the title binding reported a
 * change, 0x2 means setBlindBoxDetail ran, and 0x4 means a full invalidation. Setters only set
 * bits and request a rebind; executeBindings takes and clears the bits, chooses which views to
 * touch from them, and always runs the nested binding last.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean;
import com.zalrotia.mysterytiantianbox.bean.DiscountButton;
import com.zalrotia.mysterytiantianbox.view.BuffAnimaHorizontalSimpleBarColorView;
import com.zalrotia.mysterytiantianbox.view.GiftShowLayout;

public class ActivityOpenBindingImpl extends ActivityOpenBinding  {

    /**
     * 44 is the total slot count and must match the count passed to mapBindings in the first
     * constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The include named view_lucky_title sits inside the view at slot 1 (titleContainer). Its
        // binding is inflated from the given layout resource and stored at slot 9, which the
        // constructor casts to ViewLuckyTitleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"view_lucky_title"},
            new int[] {9},
            new int[] {com.mivifen.morebox.R.layout.view_lucky_title});
        // Views that have an id but no expression, mapped by id to slots 10 to 43. Slots 0 to 8
        // are not listed because those views are found by tag: root 0, titleContainer 1, firstText
        // 2, secondText 3, extraText 4, luckAgainText 5, deductText 6, cutPriceText 7, boldText 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.view_open, 10);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_fw, 11);
        sViewsWithIds.put(com.mivifen.morebox.R.id.view_please_click, 12);
        sViewsWithIds.put(com.mivifen.morebox.R.id.fl_opening, 13);
        sViewsWithIds.put(com.mivifen.morebox.R.id.lottie_click, 14);
        sViewsWithIds.put(com.mivifen.morebox.R.id.lottie_path, 15);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_open_tips, 16);
        sViewsWithIds.put(com.mivifen.morebox.R.id.line_left, 17);
        sViewsWithIds.put(com.mivifen.morebox.R.id.line_right, 18);
        sViewsWithIds.put(com.mivifen.morebox.R.id.bgBottom, 19);
        sViewsWithIds.put(com.mivifen.morebox.R.id.viewPager, 20);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ivArrowLeft, 21);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ivArrowRight, 22);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_try, 23);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvRecycleBubble, 24);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvExchangeBubble, 25);
        sViewsWithIds.put(com.mivifen.morebox.R.id._buy_one, 26);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvAgainBubble, 27);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_share, 28);
        sViewsWithIds.put(com.mivifen.morebox.R.id.guideView, 29);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_ixdebex, 30);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_ixdebex_bubble, 31);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clReplay, 32);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_replay, 33);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_replay_num, 34);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_replay_bubble, 35);
        sViewsWithIds.put(com.mivifen.morebox.R.id.clBuffAnimaBar, 36);
        sViewsWithIds.put(com.mivifen.morebox.R.id.buffAnimaBar, 37);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvBuffText, 38);
        sViewsWithIds.put(com.mivifen.morebox.R.id.gl_gain, 39);
        sViewsWithIds.put(com.mivifen.morebox.R.id.to_box_order, 40);
        sViewsWithIds.put(com.mivifen.morebox.R.id.iv_back, 41);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ll_buyer_tip, 42);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_buyer_tip, 43);
    }

    public ActivityOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 44-slot array that the other
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast must agree with the slot tables. For example, slot 0 is the root
     * ConstraintLayout, slot 9 the included title binding and slot 26 the _buy_one View. A wrong
     * index throws ClassCastException when the type differs, or quietly binds the wrong view when
     * it matches. The 1 is the number of observed local fields: the title binding, as field 0.
     */
    public ActivityOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[26]
            , (ImageView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[30]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[33]
            , (ImageView) bindings[28]
            , (BuffAnimaHorizontalSimpleBarColorView) bindings[37]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (GiftShowLayout) bindings[39]
            , (View) bindings[29]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[41]
            , (ImageView) bindings[11]
            , (View) bindings[17]
            , (View) bindings[18]
            , (LinearLayoutCompat) bindings[42]
            , (LinearLayout) bindings[23]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[40]
            , (ViewLuckyTitleBinding) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (TextView) bindings[43]
            , (TextView) bindings[25]
            , (TextView) bindings[31]
            , (TextView) bindings[16]
            , (TextView) bindings[24]
            , (TextView) bindings[35]
            , (TextView) bindings[34]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ViewPager2) bindings[20]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[1]
            );
        // Clears the tags on the nine views of slots 0 to 8, the ones located by tag, once they
        // have been found.
        this.luckAgainText.setTag(null);
        this.extraText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included title binding before the first
        // invalidation, which also reaches it.
        setContainedBinding(this.blindLuckyTitleLayout);
        this.deductText.setTag(null);
        this.cutPriceText.setTag(null);
        this.boldText.setTag(null);
        this.titleContainer.setTag(null);
        // Attaches this binding to the root view as its tag, after the root's layout tag was
        // cleared above.
        setRootTag(root);
        // Runs last because it touches blindLuckyTitleLayout. It schedules the first full bind
        // with flag 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 or 0x2 bits. That does no harm, because 0x4 alone
                // passes both the 0x4 check and the 0x6 check in executeBindings (0x4 & 0x6 =
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        blindLuckyTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock and the nested binding is asked outside it. Work
        // pending in either one makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blindLuckyTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing. An
        // object of the wrong type for id 5 fails with ClassCastException at the cast.
        if (5 == variableId) {
            setBlindBoxDetail((BlindBoxDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlindBoxDetail(@Nullable BlindBoxDetailBean BlindBoxDetail) {
        this.mBlindBoxDetail = BlindBoxDetail;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x1 from the title binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware values follow the same
        // lifecycle.
        blindLuckyTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the only observed field (the count of 1 in
        // the constructor). Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBlindLuckyTitleLayout((ViewLuckyTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBlindLuckyTitleLayout(ViewLuckyTitleBinding BlindLuckyTitleLayout, int fieldId) {
        // Only field id 0 of the nested binding sets 0x1 and asks for a rebind by returning true.
        // Flag 0x1 alone matches neither check in executeBindings, so such a pass only reaches
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in force when the bean or its buttons are null: text is null and both
        // visibility flags are false.
        String blindBoxDetailBoxDeductBox3String = null;
        String buttonsString = null;
        boolean blindBoxDetailBoxCutPriceVisiableBox3 = false;
        String blindBoxDetailBoxCutPriceWithUnitBox3String = null;
        // Read once into a local, so every value in this pass comes from the same bean.
        BlindBoxDetailBean blindBoxDetail = mBlindBoxDetail;
        DiscountButton buttons = null;
        boolean blindBoxDetailBoxDeductVisiableBox3 = false;

        // 0x6 covers 0x2 (new bean) and 0x4 (full invalidate). A pass caused only by the title
        // binding (0x1) skips every read from the bean.
        if ((dirtyFlags & 0x6L) != 0) {


                // The same argument 3 goes to each box call, and boxDeduct also gets -1. Changing
                // the box for one view means changing every call that must agree with it.
                if (blindBoxDetail != null) {
                    // read blindBoxDetail.boxDeductVisiable(3)
                    blindBoxDetailBoxDeductVisiableBox3 = blindBoxDetail.boxDeductVisiable(3);
                    // read blindBoxDetail.drawButtons
                    buttons = blindBoxDetail.getDrawButtons();
                    // read blindBoxDetail.boxCutPriceWithUnit(3)
                    blindBoxDetailBoxCutPriceWithUnitBox3String = blindBoxDetail.boxCutPriceWithUnit(3);
                    // read blindBoxDetail.boxDeduct(-1,3)
                    blindBoxDetailBoxDeductBox3String = blindBoxDetail.boxDeduct(-1,3);
                    // read blindBoxDetail.boxCutPriceVisiable(3)
                    blindBoxDetailBoxCutPriceVisiableBox3 = blindBoxDetail.boxCutPriceVisiable(3);
                }


                // drawButtons may be null even when a bean is present; luckAgainText then gets
                // null text.
                if (buttons != null) {
                    // read blindBoxDetail.drawButtons.getLuckAgainBtnTitle() = buttonsString
                    buttonsString = buttons.getLuckAgainBtnTitle();
                }


                // read ("可抵扣¥") + (blindBoxDetailBoxDeductBox3String)
                blindBoxDetailBoxDeductBox3String = ("可抵扣¥") + (blindBoxDetailBoxDeductBox3String);
        }
        // Bolding depends only on 0x4, so it runs at construction and on each invalidateAll, not
        // when only the bean changes.
        if ((dirtyFlags & 0x4L) != 0) {
            app.ui.image.ImageBindingKt.setFakeBoldText2(this.luckAgainText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(this.extraText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(this.firstText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(this.secondText, true);
            app.ui.image.ImageBindingKt.setFakeBoldText2(this.boldText, true);
        }
        // deductText and cutPriceText each get both their text and their visibility, with the
        // visibility taken from that view's own flag.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.luckAgainText, buttonsString);
            TextViewBindingAdapter.setText(this.deductText, blindBoxDetailBoxDeductBox3String);
            app.ui.image.ImageBindingKt.setVisible(this.deductText, blindBoxDetailBoxDeductVisiableBox3);
            TextViewBindingAdapter.setText(this.cutPriceText, blindBoxDetailBoxCutPriceWithUnitBox3String);
            app.ui.image.ImageBindingKt.setVisible(this.cutPriceText, blindBoxDetailBoxCutPriceVisiableBox3);
        }
        // Runs on every pass, whatever the flags, so the included layout's pending bindings are
        // applied in the same pass.
        executeBindingsOn(blindLuckyTitleLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blindLuckyTitleLayout
        flag 1 (0x2L): blindBoxDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
