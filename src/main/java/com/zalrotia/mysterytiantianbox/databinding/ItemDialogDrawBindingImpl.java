/*
 * Shows one discount option: its title, a box price and line price chosen by price type, and the
 * visibility of the icon, badge and line price. setPriceType and setDiscount each store a value,
 * set their own dirty bit (0x1 and 0x2) and request a rebind; invalidateAll sets 0x4 for a full
 * refresh. executeBindings takes and clears the bits under the lock and updates only the view
 * groups tied to set bits. Visibility follows the price type, prices follow either value, the
 * title follows the discount, and fonts and line style follow a full refresh.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrotia.mysterytiantianbox.bean.DiscountListBean;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

public class ItemDialogDrawBindingImpl extends ItemDialogDrawBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views hold no bound expression, so they are found by id and take indexes 6
        // to 8 after the six tagged views.
        sViewsWithIds.put(R.id.btnBg, 6);
        sViewsWithIds.put(R.id.tvDiscount, 7);
        sViewsWithIds.put(R.id.tvDeduct, 8);
    }

    public ItemDialogDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDialogDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index picks the view for each base-class field. The root container itself is
        // index 0 and is passed as rootContainer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootContainer.setTag(null);
        this.linePriceText.setTag(null);
        this.boxPriceText.setTag(null);
        this.badgeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the first pass updates all views.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 13 select the price type and the discount; any other id returns false.
        if (8 == variableId) {
            setPriceType((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setDiscount((com.zalrotia.mysterytiantianbox.bean.DiscountListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceType(@Nullable Integer PriceType) {
        this.mPriceType = PriceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDiscount(@Nullable DiscountListBean Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer priceType = mPriceType;
        com.zalrotia.mysterytiantianbox.bean.DiscountListBean discount = mDiscount;
        boolean priceTypeIsTwo = false;
        boolean priceTypeIsOne = false;
        boolean linePriceVisible = false;
        java.lang.String linePricePriceType = null;
        java.lang.String boxPricePriceType = null;
        java.lang.String discountTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Mask 0x5 means a price-type change or a full refresh. A discount-only change
                // leaves both flags false, but it also skips the visibility branch below that uses
                // them.
                if ((dirtyFlags & 0x5L) != 0) {
                    // read priceType.intValue()
                    int priceTypeValue = safeUnbox(priceType);
                    // Price type 2 shows the icon and hides the badge, and 1 does the reverse.
                    // Null, or any other value, hides both.
                    priceTypeIsTwo = priceTypeValue == 2;
                    priceTypeIsOne = priceTypeValue == 1;
                }

                // Both prices come from the discount for the current price type, so the 0x7 branch
                // recomputes them when either value changes. With a null discount they stay null,
                // and because null is not "0" the line-price view is still shown.
                if (discount != null) {
                    // read discount.boxPrice(priceType)
                    boxPricePriceType = discount.boxPrice(priceType);
                    // read discount.linePrice(priceType)
                    linePricePriceType = discount.linePrice(priceType);
                }

                // the line price is hidden when it is "0"
                linePriceVisible = !"0".equals(linePricePriceType);

                // The title depends only on the discount, so it is read only when the discount bit
                // or the full-refresh bit is set. Otherwise titleText is left as it is.
                if ((dirtyFlags & 0x6L) != 0 && discount != null) {
                    // read discount.title
                    discountTitle = discount.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingKt.setVisible(this.iconImage, priceTypeIsTwo);
            ImageBindingKt.setVisible(this.badgeText, priceTypeIsOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are set in the same branch, so the line price and its visibility
            // change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linePriceText, linePricePriceType);
            ImageBindingKt.setVisible(this.linePriceText, linePriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxPriceText, boxPricePriceType);
        }
        // Styling that does not depend on data, including setLineType 1 on the line price, runs
        // only when invalidateAll has set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            ImageBindingKt.setFakeBoldText2(this.linePriceText, true);
            ImageBindingKt.setLineType(this.linePriceText, 1);
            ImageBindingKt.setDinTextViewTypeface(this.linePriceText, true);
            ImageBindingKt.setFakeBoldText2(this.boxPriceText, true);
            ImageBindingKt.setDinTextViewTypeface(this.boxPriceText, true);
            ImageBindingKt.setDinTextViewTypeface(this.badgeText, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, discountTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceType
        flag 1 (0x2L): discount
        flag 2 (0x4L): null
    flag mapping end*/
}
