/*
 * Binds one OrderBean.Order.GoodsListData entry to the item layout. The constructor finds the
 * views through mapBindings, hands them to the base class and marks everything dirty.
 * setGoodsListData stores a new entry and sets flag 0x1. executeBindings later reads the entry's
 * image, name, count, status message and status name and writes them to five views. mDirtyFlags,
 * guarded by synchronized(this), is the state shared between the setters and that binding pass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public class ItemGoodsOrderCommonBindingImpl extends ItemGoodsOrderCommonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id, and each id maps to its slot in
        // the bindings array. For example, textView63 lands in slot 10 and becomes tvLabel. Slots
        // 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clOrder, 6);
        sViewsWithIds.put(R.id.tv_des2, 7);
        sViewsWithIds.put(R.id.tv_des3, 8);
        sViewsWithIds.put(R.id.cl_order_hint, 9);
        sViewsWithIds.put(R.id.textView63, 10);
        sViewsWithIds.put(R.id.cl_express_status, 11);
        sViewsWithIds.put(R.id.img_express_status, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGoodsOrderCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12, the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemGoodsOrderCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.zalrotia.mysterytiantianbox.view.MediumBoldTextView) bindings[2]
            );
        // Only the root and the views written by executeBindings have their tag reset to null;
        // views found by id keep theirs.
        this.imgGoods.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsCount.setTag(null);
        this.tvStatusMsg.setTag(null);
        this.tvStatusName.setTag(null);
        this.tvGoodsName.setTag(null);
        // Records this binding on the root view. invalidateAll then schedules the first pass, so
        // the views are filled even if setGoodsListData is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the whole-refresh bit, instead of OR-ing it in. executeBindings
                // tests 0x3, so either this bit or the variable bit triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, which is from a setter or invalidateAll until the next
        // executeBindings clears them.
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
        // Only variable id 17 is accepted, the same id setGoodsListData passes to
        // notifyPropertyChanged. Any other id returns false and leaves state untouched, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setGoodsListData((com.zalrotia.mysterytiantianbox.bean.OrderBean.Order.GoodsListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsListData(@Nullable com.zalrotia.mysterytiantianbox.bean.OrderBean.Order.GoodsListData GoodsListData) {
        this.mGoodsListData = GoodsListData;
        synchronized(this) {
            // OR in 0x1 under the lock so a pending 0x2 is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copy and clear the flags in one locked step. A setter that runs during the pass sets
            // its bit again and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsListDataMainImage = null;
        java.lang.String goodsListDataGoodsName = null;
        java.lang.String goodsListDataGoodsNum = null;
        java.lang.String goodsListDataStatusMsg = null;
        java.lang.String StringJavaLangStringGoodsNum = null;
        com.zalrotia.mysterytiantianbox.bean.OrderBean.Order.GoodsListData goodsListData = mGoodsListData;
        java.lang.String goodsListDataStatusName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every string null, so the texts are cleared and the image
                // loader receives null. The count text is built regardless: goodsNum "3" gives
                // 共3件, while a null entry or null goodsNum gives 共null件.
                if (goodsListData != null) {
                    // read goodsListData.mainImage
                    goodsListDataMainImage = goodsListData.getMainImage();
                    // read goodsListData.goodsName
                    goodsListDataGoodsName = goodsListData.getGoodsName();
                    // read goodsListData.goodsNum
                    goodsListDataGoodsNum = goodsListData.getGoodsNum();
                    // read goodsListData.statusMsg
                    goodsListDataStatusMsg = goodsListData.getStatusMsg();
                    // read goodsListData.statusName
                    goodsListDataStatusName = goodsListData.getStatusName();
                }


                // read ("共") + (goodsListData.goodsNum)
                StringJavaLangStringGoodsNum = ("共") + (goodsListDataGoodsNum);


                // read (("共") + (goodsListData.goodsNum)) + ("件")
                StringJavaLangStringGoodsNum = StringJavaLangStringGoodsNum + ("件");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both blocks test the same mask, so the image and all four texts are rewritten
            // together whenever any flag was set.
            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.imgGoods, goodsListDataMainImage, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsCount, StringJavaLangStringGoodsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusMsg, goodsListDataStatusMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusName, goodsListDataStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsListDataGoodsName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsListData
        flag 1 (0x2L): null
    flag mapping end*/
}
