/*
 * Keeps tvGoodsName and tvGoodsPrice in step with the view model's currentTargetGoods observable
 * field. Both setViewModel and a change of that field set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the current goods,
 * re-registers the observer on the field and writes both text views. The other fifteen id-bearing
 * views are only mapped and cast for the page to use.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods;
import com.zalrotia.mysterytiantianbox.ui.synthesis.SyntheticGoodViewModel;

public class ActivitySyntheticGoodBindingImpl extends ActivitySyntheticGoodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped slots start at 3 because slots 1 and 2 are the goods name and price views,
        // which the constructor reads without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.tv_explain, 5);
        sViewsWithIds.put(R.id.goods_layout, 6);
        sViewsWithIds.put(R.id.synthetic_view_pager, 7);
        sViewsWithIds.put(R.id.iv_previous, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.material_layout, 10);
        sViewsWithIds.put(R.id.synthesis_circle_layout, 11);
        sViewsWithIds.put(R.id.synthetic_rc, 12);
        sViewsWithIds.put(R.id.iv_more_material, 13);
        sViewsWithIds.put(R.id.add_material_layout, 14);
        sViewsWithIds.put(R.id.iv_bubble, 15);
        sViewsWithIds.put(R.id.tv_bubble, 16);
        sViewsWithIds.put(R.id.tv_synthesis, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySyntheticGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the two bound text views and the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySyntheticGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateRegistration and
        // onFieldChange use for currentTargetGoods.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of the root and both bound text views are cleared after mapping, before
        // setRootTag attaches this binding to the root.
        this.tvGoodsName.setTag(null);
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit. Like 0x1 and 0x2 it falls inside the 0x7 mask, so
                // the first bind after construction writes both texts even with no view model.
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
        // Only the view model's id is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (27 == variableId) {
            // A value that is not a SyntheticGoodViewModel makes this cast throw
            // ClassCastException.
            setViewModel((SyntheticGoodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SyntheticGoodViewModel ViewModel) {
        // The field is written before the flag is raised. executeBindings reads mViewModel only
        // after taking the flags, so it sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the property change first. requestRebind then
        // schedules the pass that re-reads the model, and several calls before it runs lead to one
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other index is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTargetGoods((ObservableField<ComposeTargetGoods>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentTargetGoods(ObservableField<ComposeTargetGoods> ViewModelCurrentTargetGoods, int fieldId) {
        // fieldId 0 stands for the whole ObservableField changing, as after a set call, and only
        // then is 0x1 raised. Returning true lets ViewDataBinding request a rebind.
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
        synchronized(this) {
            // The flags are copied and reset in one locked step. A change arriving during the bind
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyntheticGoodViewModel viewModel = mViewModel;
        ObservableField<ComposeTargetGoods> viewModelCurrentTargetGoods = null;
        ComposeTargetGoods viewModelCurrentTargetGoodsGet = null;
        String goodsName = null;
        String salePrice = null;
        String priceText = null;

        // The price reads "¥" and the sale price; with no goods or no price it is empty.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no view model, the field stays null and the checks below keep every value
                // null.
                if (viewModel != null) {
                    viewModelCurrentTargetGoods = viewModel.getCurrentTargetGoods();
                }
            // This runs even with null. It moves observer slot 0 to the current field, or drops
            // the old one, so a replaced view model no longer drives the texts.
            updateRegistration(0, viewModelCurrentTargetGoods);

                if (viewModelCurrentTargetGoods != null) {
                    viewModelCurrentTargetGoodsGet = viewModelCurrentTargetGoods.get();
                }
                if (viewModelCurrentTargetGoodsGet != null) {
                    goodsName = viewModelCurrentTargetGoodsGet.getGoodsName();
                    salePrice = viewModelCurrentTargetGoodsGet.getSalePrice();
                }
                // A sale price of "12.50" gives "¥12.50". A goods item with a null sale price
                // gives "" rather than "¥null".
                priceText = salePrice == null ? "" : "¥" + salePrice;
        }
        // Any of the three bits rewrites both views together, because both values come from the
        // same goods object.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // rebinding the same goods leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsPrice, priceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentTargetGoods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
