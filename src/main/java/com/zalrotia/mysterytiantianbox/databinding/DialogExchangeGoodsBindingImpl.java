/*
 * Keeps the integral exchange sheet in step with a GoodsDetailViewModel. The goods title and
 * integral text come from the model's goodsDetail field, and the agreement checkbox follows its
 * protocolChecked flag. setViewModel and the two observable fields each set a dirty bit.
 * executeBindings takes and clears those bits under the lock, rereads the model, re-registers
 * listeners on its fields and updates only the views whose bits were set. Nothing in this class
 * writes checkbox taps back to the model.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean;
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel;
import com.mivifen.morebox.R;

public class DialogExchangeGoodsBindingImpl extends DialogExchangeGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views referenced by id are listed here. The title text, integral text and
        // checkbox are found through their binding tags and take slots 1 to 3.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
        sViewsWithIds.put(R.id.btn_sure, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogExchangeGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root 0, title text 1, integral text 2, checkbox 3, close 4, agreement text 5,
        // confirm button 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogExchangeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: goodsDetail at local id 0 and
        // protocolChecked at local id 1. These ids match the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The checkbox's tag is cleared after lookup, as are the tags of the root and the two text
        // views below.
        this.cbAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit, and both the 0xd and 0xe masks include it, so the
                // first pass writes every bound view.
                mDirtyFlags = 0x8L;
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
        // 27 is the id that setViewModel reports through notifyPropertyChanged. Any other id is
        // refused with false.
        if (27 == variableId) {
            setViewModel((GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks include 0x4, so a new model refreshes the texts and the checkbox
            // together, even when the model is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index given to updateRegistration: 0 for goodsDetail, 1 for
                // protocolChecked. Any other id returns false, so no rebind follows.
                return onChangeViewModelGoodsDetail((ObservableField<GoodsDetailBean>) object, fieldId);
            case 1 :
                return onChangeViewModelProtocolChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGoodsDetail(ObservableField<GoodsDetailBean> ViewModelGoodsDetail, int fieldId) {
        // fieldId 0 means the field's whole value changed, which is what an ObservableField set
        // reports. Only then is bit 0x1 raised and true returned, so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProtocolChecked(ObservableField<Boolean> ViewModelProtocolChecked, int fieldId) {
        // Applies the same rule to the agreement flag but raises 0x2, which only the checkbox
        // block tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A change that arrives
            // during the pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block of this pass uses the same instance.
        GoodsDetailViewModel viewModel = mViewModel;
        ObservableField<GoodsDetailBean> viewModelGoodsDetail = null;
        GoodsDetailBean viewModelGoodsDetailGet = null;
        String viewModelGoodsDetailTitle = null;
        String viewModelGoodsDetailIntegralAmount = null;
        String integralText = null;
        ObservableField<Boolean> viewModelProtocolChecked = null;
        Boolean viewModelProtocolCheckedGet = null;
        boolean protocolChecked = false;

        // 0xd: the goods detail field, the model, or a full pass.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelGoodsDetail = viewModel.getGoodsDetail();
                }
            // Runs even when the model is null. Registering null drops the listener left on a
            // previous model's field, so that field's later changes no longer mark this binding
            // dirty.
            updateRegistration(0, viewModelGoodsDetail);

                if (viewModelGoodsDetail != null) {
                    viewModelGoodsDetailGet = viewModelGoodsDetail.get();
                }
                if (viewModelGoodsDetailGet != null) {
                    viewModelGoodsDetailTitle = viewModelGoodsDetailGet.getTitle();
                    viewModelGoodsDetailIntegralAmount = viewModelGoodsDetailGet.getIntegralAmount();
                }
                // Java string concatenation turns a null amount into the text "null", so with no
                // detail loaded the line reads "null" followed by the suffix. An amount of "120"
                // gives "120" followed by the suffix.
                integralText = (viewModelGoodsDetailIntegralAmount) + ("积分");
        }
        // 0xe: the protocol flag, the model, or a full pass. A null flag leaves the box unchecked.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelProtocolChecked = viewModel.getProtocolChecked();
                }
            // Like slot 0, this runs with a null field too, so a listener left on the old model's
            // flag is removed.
            updateRegistration(1, viewModelProtocolChecked);

                if (viewModelProtocolChecked != null) {
                    viewModelProtocolCheckedGet = viewModelProtocolChecked.get();
                }
                // Boolean.TRUE.equals treats null as false. A missing model, field or value
                // therefore leaves the box unchecked instead of failing on unboxing.
                protocolChecked = Boolean.TRUE.equals(viewModelProtocolCheckedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: a change to goodsDetail alone sets 0x1, so this block runs and the checkbox
            // block (0xe) is skipped.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodsDetailTitle);
            TextViewBindingAdapter.setText(this.mboundView2, integralText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The current state is compared first, so a box already in the right state is left
            // untouched.
            if (this.cbAgreement.isChecked() != protocolChecked) {
                this.cbAgreement.setChecked(protocolChecked);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodsDetail
        flag 1 (0x2L): viewModel.protocolChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
