/*
 * Binds the exchange confirmation layout to an ExchangeSureViewModel. Setting the model, or a
 * change in its observable selectedFlag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, re-registers a listener
 * on the current flag, and checks cbAgreement to match. Only the checkbox is bound; the other
 * seven views are located by id and left to the dialog code.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSureViewModel;
import com.mivifen.morebox.R;

public class DialogExchangeSureBindingImpl extends DialogExchangeSureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cbAgreement takes slot 1 with no entry here because it is a bound view, reached through
        // its layout tag rather than its id. The remaining slots run from 2 to 8.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_prompt, 3);
        sViewsWithIds.put(R.id.rv_goods, 4);
        sViewsWithIds.put(R.id.tv_goods_num, 5);
        sViewsWithIds.put(R.id.tv_integral, 6);
        sViewsWithIds.put(R.id.tv_user_agreement, 7);
        sViewsWithIds.put(R.id.btn_exchange, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogExchangeSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the checkbox at 1 and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogExchangeSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the selectedFlag observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag on the bound checkbox once mapBindings has found it.
        this.cbAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-all bit. executeBindings tests against 0x7, so this bit alone
                // still rebinds the checkbox.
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (27 == variableId) {
            setViewModel((ExchangeSureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExchangeSureViewModel ViewModel) {
        // The field is written before the lock is taken. The 0x2 bit records that the model itself
        // changed; for example, with flags at 0 this makes them 0x2, and 0x2 & 0x7 is nonzero, so
        // the next pass reads the flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 27 on this binding, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFlag((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedFlag(ObservableField<Boolean> ViewModelSelectedFlag, int fieldId) {
        // Field id 0 means every property of the observable changed, which is what
        // ObservableField.set reports. Any other id is ignored.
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
        // Flags are copied and cleared together under the lock. A change that arrives while
        // binding runs therefore sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeSureViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelSelectedFlag = null;
        Boolean viewModelSelectedFlagGet = null;
        boolean selectedFlag = false;

        // A null model or flag leaves the box unchecked.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedFlag = viewModel.getSelectedFlag();
                }
            // Registers a listener on the new flag and drops the one on any earlier flag. Passing
            // null only drops it.
            updateRegistration(0, viewModelSelectedFlag);

                if (viewModelSelectedFlag != null) {
                    viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                }
                // For example, a flag holding null or false gives false; only TRUE gives true.
                selectedFlag = Boolean.TRUE.equals(viewModelSelectedFlagGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writing only when the state differs avoids firing the checkbox's change listener
            // when it is already right.
            if (this.cbAgreement.isChecked() != selectedFlag) {
                this.cbAgreement.setChecked(selectedFlag);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFlag
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
