/*
 * Concrete binding for the SMS login layout. It maps fourteen views, holds a LoginViewModel and
 * watches four of its observable fields: phone, code, agreement and one-key. A new model, or a
 * change in a watched field, ORs a bit into mDirtyFlags and requests a rebind; executeBindings
 * takes and clears the bits, re-reads the fields and touches only the views whose mask matches.
 * Edits in the two inputs and taps on the agreement box flow back into the model through the three
 * inverse listeners.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel;

/**
 * The phone and code inputs and the agreement box follow the view model both ways. The clear icon
 * shows once a phone is typed, the login button is enabled once phone and code are both filled,
 * and the one-key switch shows only while one-key login is offered.
 */
public class FragmentSmsLoginBindingImpl extends FragmentSmsLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are the id-tagged views; slot 0 is the root, so mapBindings gets 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_login_tips, 2);
        sViewsWithIds.put(R.id.ll_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.tv_send_code, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.cb_agree, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.tv_switch, 12);
        sViewsWithIds.put(R.id.tv_forgot, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Copies the typed phone into the model's field when both a model and the field exist;
     * otherwise the edit stays only in the view. The field then marks bit 0, and the next pass
     * rewrites etPhone through setText, which skips equal text.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = etPhone.getText().toString();
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.getPhoneField() != null) {
                loginViewModel.getPhoneField().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = etCode.getText().toString();
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.getSmsCodeField() != null) {
                loginViewModel.getSmsCodeField().set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the box state into agreementField. The change marks bit 2, and the next pass finds
     * isChecked already equal, so it calls nothing.
     */
    private InverseBindingListener cbAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = cbAgree.isChecked();
            LoginViewModel loginViewModel = mLoginViewModel;
            if (loginViewModel != null && loginViewModel.getAgreementField() != null) {
                loginViewModel.getAgreementField().set(callbackArg_0);
            }
        }
    };

    public FragmentSmsLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSmsLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: slots 0 to 3 hold phoneField, smsCodeField, agreementField and
        // oneKeyEnabledField.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.cbAgree.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvSwitch.setTag(null);
        // Listeners are attached after the views are assigned, and invalidateAll, called last,
        // queues the first full bind.
        watchText(this.etPhone, etPhoneandroidTextAttrChanged);
        watchText(this.etCode, etCodeandroidTextAttrChanged);
        // setOnCheckedChangeListener keeps a single listener, so code that sets its own on cbAgree
        // replaces this one and the model stops hearing taps.
        this.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> cbAgreeandroidCheckedAttrChanged.onChange());
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only afterTextChanged forwards, giving one onChange per edit, including text set during
     * executeBindings.
     */
    private static void watchText(android.widget.TextView view, final InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChange();
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and is contained in every view mask below, so a full invalidation
                // refreshes all five outputs.
                mDirtyFlags = 0x20L;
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
        // 27 is the id this binding ties to the login view model, the one setLoginViewModel
        // reports; other ids return false.
        if (27 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 4 is also in every view mask, so a new model, or null, refreshes everything.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 with fieldId 0 mark dirty; slot 3 sets 1L << 3 = 0x8, the
        // oneKeyEnabledField bit.
        if (localFieldId < 0 || localFieldId > 3 || fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets bits
        // anew and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = mLoginViewModel;
        ObservableField<String> loginViewModelPhoneField = null;
        ObservableField<String> loginViewModelSmsCodeField = null;
        ObservableField<Boolean> loginViewModelAgreementField = null;
        ObservableField<Boolean> loginViewModelOneKeyEnabledField = null;
        java.lang.String phone = null;
        java.lang.String code = null;
        boolean agreed = false;
        boolean oneKeyEnabled = false;

        // 0x3f covers bits 0 to 5, so any change re-reads and re-registers all four fields. With
        // no model, every registration gets null and the defaults null, null, false and false are
        // applied.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (loginViewModel != null) {
                    loginViewModelPhoneField = loginViewModel.getPhoneField();
                    loginViewModelSmsCodeField = loginViewModel.getSmsCodeField();
                    loginViewModelAgreementField = loginViewModel.getAgreementField();
                    loginViewModelOneKeyEnabledField = loginViewModel.getOneKeyEnabledField();
                }
                updateRegistration(0, loginViewModelPhoneField);
                updateRegistration(1, loginViewModelSmsCodeField);
                updateRegistration(2, loginViewModelAgreementField);
                updateRegistration(3, loginViewModelOneKeyEnabledField);
                if (loginViewModelPhoneField != null) {
                    phone = loginViewModelPhoneField.get();
                }
                if (loginViewModelSmsCodeField != null) {
                    code = loginViewModelSmsCodeField.get();
                }
                if (loginViewModelAgreementField != null) {
                    // Boolean.TRUE.equals turns a null field value into false.
                    agreed = Boolean.TRUE.equals(loginViewModelAgreementField.get());
                }
                if (loginViewModelOneKeyEnabledField != null) {
                    oneKeyEnabled = Boolean.TRUE.equals(loginViewModelOneKeyEnabledField.get());
                }
        }
        // 0x31 is 0x1 | 0x10 | 0x20. ivClear is GONE while phone is null or empty, and VISIBLE
        // once it holds any character.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, phone);
            this.ivClear.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        }
        // 0x32 is 0x2 | 0x10 | 0x20, the code bit plus the two full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, code);
        }
        // 0x33 includes both the phone and code bits because the button depends on both: phone
        // "123" with code "" gives false, and it turns true once code holds a character.
        if ((dirtyFlags & 0x33L) != 0) {

            this.tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Setting only on a difference spares a call that would change nothing; CompoundButton
            // notifies its listener only on a real change anyway.
            if (this.cbAgree.isChecked() != agreed) {
                this.cbAgree.setChecked(agreed);
            }
        }
        // 0x38 is 0x8 | 0x10 | 0x20; a null or false oneKeyEnabledField hides tvSwitch.
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvSwitch.setVisibility(oneKeyEnabled ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.phoneField
        flag 1 (0x2L): loginViewModel.smsCodeField
        flag 2 (0x4L): loginViewModel.agreementField
        flag 3 (0x8L): loginViewModel.oneKeyEnabledField
        flag 4 (0x10L): loginViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
