/*
 * Fills an after-sales order item from an AftermarketOrderBean.OrderDetail: goods name, image,
 * count text, description text and creation time. The action button is made visible only for
 * status 20, 50 or 90. setOrderDetail sets bit 0x1 and invalidateAll sets 0x2, and executeBindings
 * copies and clears them, then uses bits 0x4 to 0x20 as local markers that decide which status
 * comparisons run. The marker bits live only in the local copy and are never written back to
 * mDirtyFlags.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;
import com.mivifen.morebox.R;

import app.ui.image.ImageBindingKt;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ItemGoodsOrderAftermarketBindingImpl extends ItemGoodsOrderAftermarketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The eight views with no expression take indices 7 to 14, after the root and six bound
        // views at 0 to 6, so mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.constraintLayout17, 7);
        sViewsWithIds.put(R.id.tv_des3, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.btn_to_detail, 11);
        sViewsWithIds.put(R.id.cl_order_hint, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
        sViewsWithIds.put(R.id.imageView36, 14);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGoodsOrderAftermarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderAftermarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (HtmlTextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (HtmlTextView) bindings[9]
            , (MediumBoldTextView) bindings[3]
            );
        this.btnAction.setTag(null);
        this.goodsImage.setTag(null);
        // The root is kept here as mboundView0 because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.createdAtText.setTag(null);
        this.goodsNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still passes every 0x3 test below, so a full invalidate
                // recomputes everything from the current mOrderDetail.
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
        // 3 is the only id accepted and routes to setOrderDetail; any other id returns false.
        if (3 == variableId) {
            setOrderDetail((AftermarketOrderBean.OrderDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable AftermarketOrderBean.OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 3, matching setVariable.
        notifyPropertyChanged(3);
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
        String goodsNumText = null;
        String orderDetailGoodsName = null;
        String orderDetailStatus = null;
        AftermarketOrderBean.OrderDetail orderDetail = mOrderDetail;
        String orderDetailCreatedAt = null;
        String orderDetailText = null;
        String orderDetailGoodsNum = null;
        String orderDetailMainImage = null;
        boolean orderDetailStatusEquals20 = false;
        boolean orderDetailStatusEquals50 = false;
        boolean orderDetailStatusEquals90 = false;
        boolean statusEquals20Or50 = false;
        boolean statusEquals20Or50Or90 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null orderDetail leaves all strings null and every status comparison false, so
                // setVisible receives false and the text views receive null.
                if (orderDetail != null) {
                    orderDetailGoodsName = orderDetail.getGoodsName();
                    orderDetailMainImage = orderDetail.getMainImage();
                    orderDetailGoodsNum = orderDetail.getGoodsNum();
                    orderDetailText = orderDetail.getText();
                    orderDetailCreatedAt = orderDetail.getCreatedAt();
                    orderDetailStatus = orderDetail.getStatus();
                }


                // equals is called on the status string itself, so this guard makes a null status
                // count as not 20.
                if (orderDetailStatus != null) {
                    orderDetailStatusEquals20 = orderDetailStatus.equals("20");
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 records a match on 20 and 0x10 records a miss; only 0x10 lets the 50
                // comparison run. For status 50, 0x10 is set and then equals50 becomes true.
                if(orderDetailStatusEquals20) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // A null count gives the word null between the fixed prefix and suffix; a count of
                // 3 gives prefix + 3 + suffix.
                goodsNumText = (("\u5171" + orderDetailGoodsNum) + "\u4ef6");
        }
        // the "50" and "90" checks only run while the earlier checks failed
        if ((dirtyFlags & 0x10L) != 0) {

                if (orderDetailStatus != null) {
                    orderDetailStatusEquals50 = orderDetailStatus.equals("50");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A short-circuit OR written as a conditional: true if 20 matched, otherwise the
                // 50 result, which stays false when that check was skipped.
                statusEquals20Or50 = ((orderDetailStatusEquals20) ? (true) : (orderDetailStatusEquals50));
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 means 20 or 50 matched; 0x4 means neither did, and only then is the
                // status compared with 90.
                if(statusEquals20Or50) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (orderDetailStatus != null) {
                    orderDetailStatusEquals90 = orderDetailStatus.equals("90");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For status 90, the 20 and 50 checks fail, 0x4 is set and 90 matches, so this is
                // true; for status 30 all three fail and it is false.
                statusEquals20Or50Or90 = ((statusEquals20Or50) ? (true) : (orderDetailStatusEquals90));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Button visibility and all content are applied on any pass where bit 0x1 or 0x2 was
            // set.
            ImageBindingKt.setVisible(this.btnAction, statusEquals20Or50Or90);
            ImageBindingKt.loadRoundGlideImage(this.goodsImage, orderDetailMainImage, 5);
            TextViewBindingAdapter.setText(this.goodsCountText, goodsNumText);
            TextViewBindingAdapter.setText(this.descriptionText, orderDetailText);
            TextViewBindingAdapter.setText(this.createdAtText, orderDetailCreatedAt);
            TextViewBindingAdapter.setText(this.goodsNameText, orderDetailGoodsName);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
