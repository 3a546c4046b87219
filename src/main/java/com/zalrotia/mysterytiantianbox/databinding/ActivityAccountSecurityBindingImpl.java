/*
 * Turns the view model's account info into the two status texts of the account security page.
 * setViewModel, invalidateAll and a change in the watched accountInfo field each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads the model and writes both texts.
 * mDirtyFlags is the state these methods share, and each of them reads or writes it under the
 * binding's own lock.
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

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean;
import com.zalrotia.mysterytiantianbox.ui.mine.AccountSecurityViewModel;

/**
 * A bound phone (hasPhone 1) shows the phone number, otherwise "not bound"; hasIdentity 1 shows
 * "verified", otherwise "not verified". Both stay empty until the account info arrives.
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root layout, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_phone, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.cl_auth, 3);
        sViewsWithIds.put(R.id.tv_auth, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the accountInfo observable; bindings[3] and [1] are
        // the auth and phone rows and [4] and [2] their texts, following the ids put above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the views while mapBindings ran, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvAuth.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes both texts even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding uses for viewModel, the same one passed to
        // notifyPropertyChanged; any other id is left unset and reported as false.
        if (27 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone is enough, because executeBindings reacts to any of the three low bits
            // by reading the model afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, the accountInfo ObservableField registered in
        // executeBindings; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccountInfo((ObservableField<AccountInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfo(ObservableField<AccountInfoBean> ViewModelAccountInfo, int fieldId) {
        // An ObservableField reports a new value with field id 0, so only that case marks bit 0x1.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityViewModel viewModel = mViewModel;
        ObservableField<AccountInfoBean> viewModelAccountInfo = null;
        AccountInfoBean accountInfo = null;
        java.lang.String phoneText = null;
        java.lang.String authText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelAccountInfo = viewModel.getAccountInfo();
                }
                // Registering even a null field moves the slot 0 listener to the current model's
                // accountInfo, so after a view model swap the old field no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAccountInfo);

                if (viewModelAccountInfo != null) {
                    accountInfo = viewModelAccountInfo.get();
                }
                if (accountInfo != null) {
                    // safeUnbox turns a null hasPhone into 0. A null or 0 therefore gives the
                    // unbound string, and only 1 shows getRealPhone.
                    phoneText = safeUnbox(accountInfo.getHasPhone()) == 1 ? accountInfo.getRealPhone()
                            : this.tvPhone.getResources().getString(R.string.account_phone_unbound);
                    // Identity follows the same rule: hasIdentity 1 picks account_auth_done, and
                    // any other value, such as null or 2, picks account_auth_none.
                    authText = this.tvAuth.getResources().getString(safeUnbox(accountInfo.getHasIdentity()) == 1
                            ? R.string.account_auth_done : R.string.account_auth_none);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If accountInfo is null, both texts are null here, so the views are cleared instead
            // of still showing a previous account.
            TextViewBindingAdapter.setText(this.tvAuth, authText);
            TextViewBindingAdapter.setText(this.tvPhone, phoneText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
