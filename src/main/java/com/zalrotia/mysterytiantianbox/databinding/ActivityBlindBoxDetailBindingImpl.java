/*
 * Connects the blind-box detail screen's views to a BlindBoxDetailViewModel. setViewModel stores
 * the model, the model's box-detail ObservableField is observed as local field 0, and the included
 * top-right money binding is observed as local field 1. Each change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * the bean and its DiscountButton, and derives texts, button visibility from the button count, and
 * currency flags before pushing them into the views. A full invalidation also applies fixed bold
 * and line styling, and every pass ends by running the included binding.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean;
import com.zalrotia.mysterytiantianbox.bean.DiscountButton;
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel;

import app.ui.image.ImageBindingKt;

public class ActivityBlindBoxDetailBindingImpl extends ActivityBlindBoxDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The array has thirty-two binding slots; the root in slot 0 holds one include, and its
        // binding is stored in slot 22.
        sIncludes.setIncludes(0, 
            new String[] {"top_right_float_money"},
            new int[] {22},
            new int[] {com.mivifen.morebox.R.layout.top_right_float_money});
        // Views found by id take slots 23 to 31. The tagged views fill slots 0 to 21 and the
        // include fills slot 22, so every slot below 32 is used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivifen.morebox.R.id.refresh_layout, 23);
        sViewsWithIds.put(com.mivifen.morebox.R.id.rv_goods, 24);
        sViewsWithIds.put(com.mivifen.morebox.R.id.view_btn_bac, 25);
        sViewsWithIds.put(com.mivifen.morebox.R.id.ly_one_sale_price, 26);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tv_open_minority, 27);
        sViewsWithIds.put(com.mivifen.morebox.R.id._buy_five, 28);
        sViewsWithIds.put(com.mivifen.morebox.R.id._buy_one, 29);
        sViewsWithIds.put(com.mivifen.morebox.R.id.btn_back, 30);
        sViewsWithIds.put(com.mivifen.morebox.R.id.tvBuyPopup, 31);
    }
    /**
     * These three text views are held here rather than in the base class, and the constructor
     * fills them from slots 4, 5 and 6.
     */
    @NonNull
    public final android.widget.TextView contentAfterText;
    @NonNull
    public final android.widget.TextView contentBeforeText;
    /**
     * Bit 0x1 means the box detail changed, 0x2 means the included money binding changed, 0x4
     * means the view model was replaced, and 0x8 means a full invalidation. The initial all-bits
     * value is replaced by invalidateAll in the constructor, and every access happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView maxDiscountText;

    public ActivityBlindBoxDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 32-slot array by tag and by the id table, and the
        // other constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityBlindBoxDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the box-detail field and 1 for the
        // included binding, matching the cases in onFieldChange. Each index must hold a view of
        // the type it is cast to, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.zalrotia.mysterytiantianbox.view.MBSwipeRefreshLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            );
        // This clears the tag each of these views carried so mapBindings could find it.
        this.clLeftButton.setTag(null);
        this.clRightButton.setTag(null);
        this.ivCurrencyIcon2.setTag(null);
        this.ivCurrencyIcon1.setTag(null);
        this.clRoot.setTag(null);
        this.llDiscountTip.setTag(null);
        this.llTwoButtonPrice.setTag(null);
        contentBeforeText = (android.widget.TextView) bindings[4];
        this.contentBeforeText.setTag(null);
        maxDiscountText = (android.widget.TextView) bindings[5];
        this.maxDiscountText.setTag(null);
        contentAfterText = (android.widget.TextView) bindings[6];
        this.contentAfterText.setTag(null);
        // Registers the include as observed, so its changes arrive in onFieldChange as local field
        // 1.
        setContainedBinding(this.topRightMoney);
        this.tvLeftBtnTitle.setTag(null);
        this.tvRightBtnTitle.setTag(null);
        this.tvDeduct2.setTag(null);
        this.tvCutPrice2.setTag(null);
        this.tvCurrencyUnit2.setTag(null);
        this.tvLinePrice2.setTag(null);
        this.tvLinePrice1.setTag(null);
        this.tvBoxPrice2.setTag(null);
        this.tvDeduct1.setTag(null);
        this.tvCutPrice1.setTag(null);
        this.tvBoxPrice1.setTag(null);
        this.tvCurrencyUnit1.setTag(null);
        setRootTag(root);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so pending bits are dropped. 0x8 on its own
                // still passes both the 0xd and 0x8 masks in executeBindings, so everything is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        topRightMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if either this binding or the include has dirty bits.
        if (topRightMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves variableSet false, which tells the caller this binding does not know
        // that variable.
        boolean variableSet = true;
        // 27 is the binding id of the viewModel variable
        if (27 == variableId) {
            // The cast throws a ClassCastException if the value passed under this id is not a
            // BlindBoxDetailViewModel; null is accepted.
            setViewModel((com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model. notifyPropertyChanged(27) informs property listeners on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topRightMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration: 0 comes from updateRegistration in executeBindings and 1
        // from setContainedBinding. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBoxDetail((androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean>) object, fieldId);
            case 1 :
                return onChangeTopRightMoney((com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBoxDetail(androidx.databinding.ObservableField<com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean> ViewModelBoxDetail, int fieldId) {
        // Field id 0 is the library's id for the whole observable changing, which
        // ObservableField.set reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopRightMoney(com.zalrotia.mysterytiantianbox.databinding.TopRightFloatMoneyBinding TopRightMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings is keyed on 0x2 alone; the included binding's
                    // own pass at the end of executeBindings updates its views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlindBoxDetailViewModel viewModel = mViewModel;
        // These defaults reach the views when the model, its field or the bean is null: null
        // texts, drawable 0 and false flags.
        String boxCutPrice2 = null;
        String boxCutPrice1 = null;
        String boxPrice2 = null;
        String boxPrice1 = null;
        String linePrice2 = null;
        String linePrice1 = null;
        String deductText1 = null;
        String deductText2 = null;
        boolean boxCutPriceVisible2 = false;
        boolean boxCutPriceVisible1 = false;
        boolean lineBoxPriceShow2 = false;
        boolean lineBoxPriceShow1 = false;
        boolean boxDeductVisible2 = false;
        boolean boxDeductVisible1 = false;
        String contentBefore = null;
        String contentAfter = null;
        String leftBtnTitle = null;
        String rightBtnTitle = null;
        String maxDiscount = null;
        int rightBtnDrawable = 0;
        boolean showRightButton = false;
        boolean showLeftButton = false;
        boolean showDiscountTip = false;
        boolean showTwoButtonPrice = false;
        boolean currencyTypeOne = false;
        boolean currencyTypeTwo = false;

        // 0xd is 0x1 | 0x4 | 0x8, so values are recomputed on a box-detail change, a new view
        // model or a full invalidation, but not on 0x2 alone. Example: setViewModel leaves 0x4,
        // and 0x4 & 0xd is 0x4, so this block runs, while 0x4 & 0x8 is 0, so the styling block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<BlindBoxDetailBean> viewModelBoxDetail = null;
            BlindBoxDetailBean viewModelBoxDetailGet = null;
            DiscountButton drawButtons = null;
            String boxDeduct1 = null;
            String boxDeduct2 = null;
            Integer currencyType = null;
            int btnSize = 0;

            if (viewModel != null) {
                viewModelBoxDetail = viewModel.getBoxDetail();
            }
            // This runs even when the field is null. It moves observation to the current model's
            // field, or drops it, so a replaced model's field stops triggering rebinds.
            updateRegistration(0, viewModelBoxDetail);

            if (viewModelBoxDetail != null) {
                viewModelBoxDetailGet = viewModelBoxDetail.get();
            }

            if (viewModelBoxDetailGet != null) {
                // Every bean read is gathered here; when the bean is null, all of these values
                // keep their defaults.
                drawButtons = viewModelBoxDetailGet.getDrawButtons();
                boxCutPrice2 = viewModelBoxDetailGet.boxCutPriceWithUnit(2);
                boxPrice2 = viewModelBoxDetailGet.showBoxPrice(-1, 2);
                boxDeduct1 = viewModelBoxDetailGet.boxDeduct(-1, 1);
                boxDeduct2 = viewModelBoxDetailGet.boxDeduct(-1, 2);
                boxPrice1 = viewModelBoxDetailGet.showBoxPrice(-1, 1);
                linePrice2 = viewModelBoxDetailGet.showLineBoxPrice(-1, 2);
                boxCutPriceVisible2 = viewModelBoxDetailGet.boxCutPriceVisiable(2);
                lineBoxPriceShow2 = viewModelBoxDetailGet.lineBoxPriceShow(-1, 2);
                boxDeductVisible2 = viewModelBoxDetailGet.boxDeductVisiable(2);
                boxCutPriceVisible1 = viewModelBoxDetailGet.boxCutPriceVisiable(1);
                linePrice1 = viewModelBoxDetailGet.showLineBoxPrice(-1, 1);
                boxDeductVisible1 = viewModelBoxDetailGet.boxDeductVisiable(1);
                currencyType = viewModelBoxDetailGet.getCurrencyType();
                lineBoxPriceShow1 = viewModelBoxDetailGet.lineBoxPriceShow(-1, 1);
                boxCutPrice1 = viewModelBoxDetailGet.boxCutPriceWithUnit(1);
            }

            if (drawButtons != null) {
                contentBefore = drawButtons.getContentBefore();
                rightBtnTitle = drawButtons.getRightBtnTitle();
                contentAfter = drawButtons.getContentAfter();
                leftBtnTitle = drawButtons.getLeftBtnTitle();
                maxDiscount = drawButtons.getMaxDiscount();
                rightBtnDrawable = drawButtons.getRightBtnDrawable();
                btnSize = drawButtons.getBtnSize();
            }

            // A fixed prefix is joined with the deduct amount. When the bean is null, boxDeduct
            // stays null and Java concatenation appends the text null; the matching visibility
            // flag is false in that case.
            deductText1 = "\u53ef\u62b5\u6263\u00a5" + boxDeduct1;
            deductText2 = "\u53ef\u62b5\u6263\u00a5" + boxDeduct2;
            // safeUnbox turns a null currencyType into 0, so neither currency flag becomes true.
            int currencyTypeValue = ViewDataBinding.safeUnbox(currencyType);
            // Worked values: btnSize 0 (including no DiscountButton) shows nothing. 1 shows only
            // the right button. 2 shows both buttons and the two-button price. 3 or more shows
            // both buttons and the discount tip, with the two-button price hidden.
            showRightButton = btnSize > 0;
            showLeftButton = btnSize > 1;
            showDiscountTip = btnSize > 2;
            currencyTypeTwo = currencyTypeValue == 2;
            currencyTypeOne = currencyTypeValue == 1;
            showTwoButtonPrice = btnSize == 2;
        }
        // This uses the same mask as the computation, so views are written only in passes where
        // their values were recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingKt.setVisible(this.clLeftButton, showLeftButton);
            ImageBindingKt.setBackgroundRes(this.clRightButton, rightBtnDrawable);
            ImageBindingKt.setVisible(this.clRightButton, showRightButton);
            ImageBindingKt.setVisible(this.ivCurrencyIcon2, currencyTypeTwo);
            ImageBindingKt.setVisible(this.ivCurrencyIcon1, currencyTypeTwo);
            ImageBindingKt.setVisible(this.llDiscountTip, showDiscountTip);
            ImageBindingKt.setVisible(this.llTwoButtonPrice, showTwoButtonPrice);
            TextViewBindingAdapter.setText(this.contentBeforeText, contentBefore);
            TextViewBindingAdapter.setText(this.maxDiscountText, maxDiscount);
            TextViewBindingAdapter.setText(this.contentAfterText, contentAfter);
            TextViewBindingAdapter.setText(this.tvLeftBtnTitle, leftBtnTitle);
            TextViewBindingAdapter.setText(this.tvRightBtnTitle, rightBtnTitle);
            TextViewBindingAdapter.setText(this.tvDeduct2, deductText2);
            ImageBindingKt.setVisible(this.tvDeduct2, boxDeductVisible2);
            TextViewBindingAdapter.setText(this.tvCutPrice2, boxCutPrice2);
            ImageBindingKt.setVisible(this.tvCutPrice2, boxCutPriceVisible2);
            ImageBindingKt.setVisible(this.tvCurrencyUnit2, currencyTypeOne);
            TextViewBindingAdapter.setText(this.tvLinePrice2, linePrice2);
            ImageBindingKt.setVisible(this.tvLinePrice2, lineBoxPriceShow2);
            TextViewBindingAdapter.setText(this.tvLinePrice1, linePrice1);
            ImageBindingKt.setVisible(this.tvLinePrice1, lineBoxPriceShow1);
            TextViewBindingAdapter.setText(this.tvBoxPrice2, boxPrice2);
            TextViewBindingAdapter.setText(this.tvDeduct1, deductText1);
            ImageBindingKt.setVisible(this.tvDeduct1, boxDeductVisible1);
            TextViewBindingAdapter.setText(this.tvCutPrice1, boxCutPrice1);
            ImageBindingKt.setVisible(this.tvCutPrice1, boxCutPriceVisible1);
            TextViewBindingAdapter.setText(this.tvBoxPrice1, boxPrice1);
            ImageBindingKt.setVisible(this.tvCurrencyUnit1, currencyTypeOne);
        }
        // This styling does not depend on data, so it runs only on full invalidation, from the
        // constructor or a later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageBindingKt.setFakeBoldText2(this.maxDiscountText, true);
            ImageBindingKt.setFakeBoldText2(this.tvLinePrice2, true);
            ImageBindingKt.setLineType(this.tvLinePrice2, 1);
            ImageBindingKt.setFakeBoldText2(this.tvLinePrice1, true);
            ImageBindingKt.setLineType(this.tvLinePrice1, 1);
            ImageBindingKt.setFakeBoldText2(this.tvBoxPrice2, true);
            ImageBindingKt.setFakeBoldText2(this.tvBoxPrice1, true);
        }
        // The included binding's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(topRightMoney);
    }
}
