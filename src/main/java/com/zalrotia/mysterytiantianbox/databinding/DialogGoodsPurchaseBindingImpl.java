/*
 * Binds a GoodsDetailBean to the purchase dialog. setBean stores the bean, sets flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags and, when bit 0x1 or the
 * refresh bit 0x2 is set, pushes the first main image into the image view and the title and sale
 * price into the two text views. A null bean, or a null or empty image list, sends null values to
 * those views. The remaining views with ids are only located here.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivifen.morebox.R;

public class DialogGoodsPurchaseBindingImpl extends DialogGoodsPurchaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 have no entries because the image, title and price views are bound views
        // found through their layout tags. The views with ids fill slots 4 to 11.
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.layout_price, 5);
        sViewsWithIds.put(R.id.layout_energy, 6);
        sViewsWithIds.put(R.id.tv_energy_total, 7);
        sViewsWithIds.put(R.id.btn_reduce, 8);
        sViewsWithIds.put(R.id.tv_num, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogGoodsPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, three bound views and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogGoodsPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the bean is read once per pass and not observed. A change in
        // what its getters return needs another setBean or invalidateAll to show.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image and title views are kept private because only executeBindings writes to them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // tvPrice is both a public field and a bound view, so its tag is cleared like the others.
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-all bit. executeBindings tests against 0x3, so this bit
                // triggers the same writes as a bean change.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setBean((com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean Bean) {
        // The field is written first, then bit 0x1 is set under the lock, then property 5 is
        // announced and a rebind is queued.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setBean that arrives during
            // binding queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanSalePrice = null;
        java.lang.String beanMainImage = null;
        com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanTitle = bean.getTitle();
                    beanSalePrice = bean.getSalePrice();
                    java.util.List<java.lang.String> beanMainImageList = bean.getMainImageList();
                    // For example, a list of three strings yields its first; an empty or null list
                    // leaves beanMainImage null.
                    if (beanMainImageList != null && !beanMainImageList.isEmpty()) {
                        beanMainImage = beanMainImageList.get(0);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string and the constant 6 pass unchanged to loadRoundGlideImage.
            app.ui.image.ImageBindingKt.loadRoundGlideImage(this.mboundView1, beanMainImage, 6);
            // The library's TextViewBindingAdapter.setText compares the new text with the current
            // text and skips the write when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanSalePrice);
        }
    }
    /**
     * Starts fully set so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
