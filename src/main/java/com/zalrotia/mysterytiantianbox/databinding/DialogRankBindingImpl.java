/*
 * Binds a BlindBoxDetailBean onto the rank dialog's views: price, deduct and cut-price texts,
 * discount texts, button titles and a set of visibility switches. The constructor resolves the
 * view tree once into a 44-slot array through mapBindings, hands most slots to the superclass and
 * keeps eight views itself, then calls invalidateAll so the first pass does a full bind. setBean
 * and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes values to the views. Bit 0x1 means the bean
 * changed; bit 0x2 means a full redraw, which also applies fixed text styles.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class DialogRankBindingImpl extends DialogRankBinding {

    /**
     * Null because the layout resolves no included layouts, so mapBindings has nothing to bind for
     * includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array for views found by id, slots 23 to 43;
        // slots 0 to 22 are the views mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 23);
        sViewsWithIds.put(R.id.llInfo, 24);
        sViewsWithIds.put(R.id.rank_tv_title, 25);
        sViewsWithIds.put(R.id.ivClose, 26);
        sViewsWithIds.put(R.id.rank_tips, 27);
        sViewsWithIds.put(R.id.recyclerview, 28);
        sViewsWithIds.put(R.id.vShadow, 29);
        // Each slot number here must agree with the cast used for that slot in the constructor:
        // slot 30 becomes a LinearLayoutCompat and slot 28 a RecyclerView, and a mismatch throws
        // ClassCastException at construction.
        sViewsWithIds.put(com.mivifen.morebox.R.id.bottom, 30);
        sViewsWithIds.put(R.id.viewMe, 31);
        sViewsWithIds.put(R.id.tvNum, 32);
        sViewsWithIds.put(R.id.rlHead, 33);
        sViewsWithIds.put(R.id.ivAvatar, 34);
        sViewsWithIds.put(R.id.tvMe, 35);
        sViewsWithIds.put(R.id.tvName, 36);
        sViewsWithIds.put(R.id.tvTag, 37);
        sViewsWithIds.put(R.id.tvTime, 38);
        sViewsWithIds.put(R.id.ll_buy_button, 39);
        sViewsWithIds.put(R.id.ly_one_sale_price, 40);
        sViewsWithIds.put(R.id._buy_five, 41);
        sViewsWithIds.put(R.id._buy_one, 42);
        sViewsWithIds.put(R.id.tvBtn, 43);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Like rootLayout, these views are assigned from tagged slots 19 to 22 and 5 to 7 after the
     * super call, and executeBindings writes to them.
     */
    @NonNull
    public final android.widget.TextView tvDeduct1;
    @NonNull
    public final android.widget.TextView tvDeduct2;
    @NonNull
    public final android.widget.TextView tvCutPrice2;
    @NonNull
    public final android.widget.TextView tvCutPrice1;
    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces it with 0x2
     * before any pass runs. Every method that reads or writes it does so inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView tvContentBefore;
    @NonNull
    public final android.widget.TextView tvMaxDiscount;
    @NonNull
    public final android.widget.TextView tvContentAfter;

    /**
     * mapBindings walks the root's view tree and returns one slot per index 0 to 43 used below;
     * this constructor then delegates with that array.
     */
    public DialogRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view class for the superclass, then keeps the eight extra views.
     * setRootTag links the root view to this binding, and invalidateAll queues the first full
     * bind.
     */
    public DialogRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            );
        // Clears the tag on the root and on each view that executeBindings writes to.
        this.btnBuyFive.setTag(null);
        this.btnBuyOne.setTag(null);
        this.layoutBuyOne.setTag(null);
        this.layoutBuyTwo.setTag(null);
        this.layoutBuyThree.setTag(null);
        this.layoutBuyFour.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeduct1 = (android.widget.TextView) bindings[19];
        this.tvDeduct1.setTag(null);
        this.tvDeduct2 = (android.widget.TextView) bindings[20];
        this.tvDeduct2.setTag(null);
        this.tvCutPrice2 = (android.widget.TextView) bindings[21];
        this.tvCutPrice2.setTag(null);
        this.tvCutPrice1 = (android.widget.TextView) bindings[22];
        this.tvCutPrice1.setTag(null);
        this.tvContentBefore = (android.widget.TextView) bindings[5];
        this.tvContentBefore.setTag(null);
        this.tvMaxDiscount = (android.widget.TextView) bindings[6];
        this.tvMaxDiscount.setTag(null);
        this.tvContentAfter = (android.widget.TextView) bindings[7];
        this.tvContentAfter.setTag(null);
        this.tvLeftBtn.setTag(null);
        this.tvRightBtn.setTag(null);
        this.ivCoin.setTag(null);
        this.tvLineBoxPrice2.setTag(null);
        this.tvLineBoxPrice1.setTag(null);
        this.tvShowBoxPrice2.setTag(null);
        this.tvShowBoxPrice1.setTag(null);
        this.ivCoinSmall.setTag(null);
        this.tvTitleBold.setTag(null);
        setRootTag(root);
        // Sets the full-redraw bit, so the first executeBindings fills every view and also applies
        // the fixed styles.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 rather than OR-ing. That is enough, because 0x2 alone
     * satisfies both the 0x3 check and the 0x2 check in executeBindings, so a pending bean change
     * is still drawn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setBean or invalidateAll and the next
     * executeBindings, which zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 5, the same id setBean notifies. Passing another type under that id throws
     * ClassCastException at the cast. Any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setBean((com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before taking the lock, then marks bit 0x1, notifies listeners of property 5
     * and schedules a rebind. Null is accepted: executeBindings then passes false to every
     * visibility switch and null to most texts.
     */
    @Override
    public void setBean(@Nullable com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The super call registers zero local observable fields, so there is no field change here to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock. A setBean that arrives mid-pass therefore sets
     * a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass works from one bean, even if setBean replaces it
        // meanwhile.
        com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean beanBlindBoxDetailBean = bean;
        // Each value starts at null, false or 0; when bean or its drawButtons is null, these
        // defaults are what reach the views.
        java.lang.Integer beanCurrencyType = null;
        com.zalrotia.mysterytiantianbox.bean.DiscountButton beanDrawButtons = null;
        java.lang.String beanBoxDeduct1 = null;
        java.lang.String beanBoxDeduct2 = null;
        java.lang.String beanShowBoxPrice1 = null;
        java.lang.String beanShowBoxPrice2 = null;
        java.lang.String beanShowLineBoxPrice1 = null;
        java.lang.String beanShowLineBoxPrice2 = null;
        java.lang.String beanBoxCutPriceInt1 = null;
        java.lang.String beanBoxCutPriceInt2 = null;
        boolean beanBoxDeductVisiableInt1 = false;
        boolean beanBoxDeductVisiableInt2 = false;
        boolean beanBoxCutPriceVisiableInt1 = false;
        boolean beanBoxCutPriceVisiableInt2 = false;
        boolean beanLineBoxPriceShow1 = false;
        boolean beanLineBoxPriceShow2 = false;
        java.lang.String beanDrawButtonsMaxDiscount = null;
        java.lang.String beanDrawButtonsContentBefore = null;
        java.lang.String beanDrawButtonsContentAfter = null;
        java.lang.String beanDrawButtonsLeftBtnTitle = null;
        java.lang.String beanDrawButtonsRightBtnTitle = null;
        int beanDrawButtonsRankDialogRightBtnDrawable = 0;
        int beanDrawButtonsBtnSize = 0;
        java.lang.String deductText1 = null;
        java.lang.String deductText2 = null;
        boolean currencyTypeIs1 = false;
        boolean currencyTypeIs2 = false;
        boolean btnSizeIs2 = false;
        boolean btnSizeAbove1 = false;
        boolean btnSizeAbove2 = false;

        // Either bit 0x1 (bean changed) or 0x2 (full redraw) requires the bean values to be read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (beanBlindBoxDetailBean != null) {
                // Each deduct, price and line-price helper is asked for positions 1 and 2, with -1
                // as the first argument; the results go to the views whose names end in 1 and 2.
                beanBoxDeduct2 = beanBlindBoxDetailBean.boxDeduct(-1, 2);
                beanShowBoxPrice1 = beanBlindBoxDetailBean.showBoxPrice(-1, 1);
                beanShowBoxPrice2 = beanBlindBoxDetailBean.showBoxPrice(-1, 2);
                beanBoxDeduct1 = beanBlindBoxDetailBean.boxDeduct(-1, 1);
                beanBoxCutPriceInt2 = beanBlindBoxDetailBean.boxCutPriceWithUnit(2);
                beanBoxDeductVisiableInt1 = beanBlindBoxDetailBean.boxDeductVisiable(1);
                beanLineBoxPriceShow2 = beanBlindBoxDetailBean.lineBoxPriceShow(-1, 2);
                beanBoxCutPriceInt1 = beanBlindBoxDetailBean.boxCutPriceWithUnit(1);
                beanBoxDeductVisiableInt2 = beanBlindBoxDetailBean.boxDeductVisiable(2);
                beanLineBoxPriceShow1 = beanBlindBoxDetailBean.lineBoxPriceShow(-1, 1);
                beanDrawButtons = beanBlindBoxDetailBean.getDrawButtons();
                beanShowLineBoxPrice2 = beanBlindBoxDetailBean.showLineBoxPrice(-1, 2);
                beanBoxCutPriceVisiableInt1 = beanBlindBoxDetailBean.boxCutPriceVisiable(1);
                beanShowLineBoxPrice1 = beanBlindBoxDetailBean.showLineBoxPrice(-1, 1);
                beanCurrencyType = beanBlindBoxDetailBean.getCurrencyType();
                beanBoxCutPriceVisiableInt2 = beanBlindBoxDetailBean.boxCutPriceVisiable(2);
            }
            // read "可抵扣" + bean.boxDeduct(-1, n) + "元"
            deductText2 = "可抵扣" + beanBoxDeduct2 + "元";
            // The concatenation runs even when bean is null, in which case Java renders the middle
            // part as the text null.
            deductText1 = "可抵扣" + beanBoxDeduct1 + "元";
            // safeUnbox turns a null currency type into 0, which matches neither 1 nor 2. ivCoin,
            // ivCoinSmall, layoutBuyOne and layoutBuyTwo then all receive false.
            int currencyType = androidx.databinding.ViewDataBinding.safeUnbox(beanCurrencyType);

            // Without drawButtons, the five texts stay null and btnSize stays 0, so all three size
            // flags are false and btnBuyOne receives background resource 0.
            if (beanDrawButtons != null) {
                beanDrawButtonsMaxDiscount = beanDrawButtons.getMaxDiscount();
                beanDrawButtonsContentBefore = beanDrawButtons.getContentBefore();
                beanDrawButtonsRightBtnTitle = beanDrawButtons.getRightBtnTitle();
                beanDrawButtonsLeftBtnTitle = beanDrawButtons.getLeftBtnTitle();
                beanDrawButtonsRankDialogRightBtnDrawable = beanDrawButtons.getRankDialogRightBtnDrawable();
                beanDrawButtonsBtnSize = beanDrawButtons.getBtnSize();
                beanDrawButtonsContentAfter = beanDrawButtons.getContentAfter();
            }
            // Worked sizes: btnSize 2 gives above1 true, above2 false and is2 true; btnSize 3
            // gives above1 and above2 true but is2 false; btnSize 1 or 0 makes all three false.
            currencyTypeIs2 = currencyType == 2;
            btnSizeIs2 = beanDrawButtonsBtnSize == 2;
            btnSizeAbove1 = beanDrawButtonsBtnSize > 1;
            btnSizeAbove2 = beanDrawButtonsBtnSize > 2;
            currencyTypeIs1 = currencyType == 1;
        }
        // Tests the same mask again: both blocks run together, the first computing values and this
        // one pushing them to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // btnBuyFive follows btnSize > 1, while layoutBuyThree and layoutBuyFour follow > 2
            // and == 2. At most one of those two layouts therefore receives true.
            ImageBindingKt.setVisible(this.btnBuyFive, btnSizeAbove1);
            ImageBindingKt.setBackgroundRes(this.btnBuyOne, beanDrawButtonsRankDialogRightBtnDrawable);
            // layoutBuyOne and layoutBuyTwo receive true only for currency type 2, and ivCoin and
            // ivCoinSmall only for type 1, so no type turns on both groups.
            ImageBindingKt.setVisible(this.layoutBuyOne, currencyTypeIs2);
            ImageBindingKt.setVisible(this.layoutBuyTwo, currencyTypeIs2);
            ImageBindingKt.setVisible(this.layoutBuyThree, btnSizeAbove2);
            ImageBindingKt.setVisible(this.layoutBuyFour, btnSizeIs2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeduct1, deductText2);
            ImageBindingKt.setVisible(this.tvDeduct1, beanBoxDeductVisiableInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeduct2, deductText1);
            ImageBindingKt.setVisible(this.tvDeduct2, beanBoxDeductVisiableInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutPrice2, beanBoxCutPriceInt2);
            ImageBindingKt.setVisible(this.tvCutPrice2, beanBoxCutPriceVisiableInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCutPrice1, beanBoxCutPriceInt1);
            ImageBindingKt.setVisible(this.tvCutPrice1, beanBoxCutPriceVisiableInt1);
            // When drawButtons is null, these texts are null, and TextViewBindingAdapter.setText
            // leaves the TextView showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentBefore, beanDrawButtonsContentBefore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxDiscount, beanDrawButtonsMaxDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentAfter, beanDrawButtonsContentAfter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftBtn, beanDrawButtonsLeftBtnTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightBtn, beanDrawButtonsRightBtnTitle);
            ImageBindingKt.setVisible(this.ivCoin, currencyTypeIs1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineBoxPrice2, beanShowLineBoxPrice2);
            ImageBindingKt.setVisible(this.tvLineBoxPrice2, beanLineBoxPriceShow2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineBoxPrice1, beanShowLineBoxPrice1);
            ImageBindingKt.setVisible(this.tvLineBoxPrice1, beanLineBoxPriceShow1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowBoxPrice2, beanShowBoxPrice2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowBoxPrice1, beanShowBoxPrice1);
            ImageBindingKt.setVisible(this.ivCoinSmall, currencyTypeIs1);
        }
        // fixed text styles, applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Because the constructor calls invalidateAll, these styles are applied on the first
            // pass, before any bean has been set.
            ImageBindingKt.setFakeBoldText2(this.tvMaxDiscount, true);
            ImageBindingKt.setFakeBoldText2(this.tvLineBoxPrice2, true);
            ImageBindingKt.setLineType(this.tvLineBoxPrice2, 1);
            ImageBindingKt.setFakeBoldText2(this.tvLineBoxPrice1, true);
            ImageBindingKt.setLineType(this.tvLineBoxPrice1, 1);
            ImageBindingKt.setFakeBoldText2(this.tvShowBoxPrice2, true);
            ImageBindingKt.setFakeBoldText2(this.tvShowBoxPrice1, true);
            ImageBindingKt.setDinTextViewTypeface(this.tvTitleBold, true);
        }
    }
}
