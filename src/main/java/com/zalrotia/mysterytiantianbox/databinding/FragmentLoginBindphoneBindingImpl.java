/*
 * Concrete binding for the bind-phone layout. It maps ten views from the inflated tree, holds a
 * LoginViewModel and watches three of its observable fields. Setting the model, or a change in a
 * watched field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads the fields and updates only the views whose bits are
 * set, while edits in the two inputs travel back into the model's fields through the inverse
 * listeners.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.text.Editable;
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
 * The phone and code inputs follow the view model both ways; the bind button follows its
 * submitEnabled flag.
 */
public class FragmentLoginBindphoneBindingImpl extends FragmentLoginBindphoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are the id-tagged views; slot 0 is the root, so mapBindings gets 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_image, 1);
        sViewsWithIds.put(R.id.login_text, 2);
        sViewsWithIds.put(R.id.phone_layout, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.code_layout, 5);
        sViewsWithIds.put(R.id.code_edit, 6);
        sViewsWithIds.put(R.id.login_type_text, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.send_code_text, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Writes the typed phone into the model's field; with no model or field set, the text stays
     * only in the view. The write marks bit 0, and the next rebind passes the same text to
     * setText, which leaves the view alone when the text is unchanged, so no loop forms.
     */
    private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = phoneEdit.getText().toString();
            LoginViewModel model = viewModel;
            if (model != null && model.getPhoneField() != null) {
                model.getPhoneField().set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = codeEdit.getText().toString();
            LoginViewModel model = viewModel;
            if (model != null && model.getSmsCodeField() != null) {
                model.getSmsCodeField().set(callbackArg_0);
            }
        }
    };

    public FragmentLoginBindphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slots 0, 1 and 2 hold phoneField, smsCodeField and submitEnabled().
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.codeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEdit.setTag(null);
        this.titleText.setTag(null);
        // Watchers are added after the fields are set, so the listeners can read phoneEdit and
        // codeEdit; invalidateAll then queues the first full bind.
        watchText(this.phoneEdit, phoneEditandroidTextAttrChanged);
        watchText(this.codeEdit, codeEditandroidTextAttrChanged);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only afterTextChanged forwards, so each edit, whether typed or set by executeBindings, gives
     * one onChange.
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
                // 0x10 is flag 4, and every view mask below contains it, so a full invalidation
                // refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // 27 is the id this binding ties to the view model, the same id setViewModel reports; any
        // other id returns false.
        if (27 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every view mask, so a new model, or null, refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 with fieldId 0, a change of the whole field, mark dirty; slot 1 sets
        // 1L << 1 = 0x2, the smsCodeField bit.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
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
        // The snapshot and clear happen under the lock, so a change arriving during this pass sets
        // bits again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel model = viewModel;
        ObservableField<String> viewModelPhoneField = null;
        ObservableField<String> viewModelSmsCodeField = null;
        ObservableField<Boolean> viewModelSubmitEnabled = null;
        java.lang.String phone = null;
        java.lang.String code = null;
        boolean submitEnabled = false;

        // 0x1f covers bits 0 to 4, so any change re-reads all three fields and re-registers them,
        // since a new model can bring new field objects. With no model, each registration gets
        // null and the views get null text and false.
        if ((dirtyFlags & 0x1fL) != 0) {
                if (model != null) {
                    viewModelPhoneField = model.getPhoneField();
                    viewModelSmsCodeField = model.getSmsCodeField();
                    viewModelSubmitEnabled = model.submitEnabled();
                }
                updateRegistration(0, viewModelPhoneField);
                updateRegistration(1, viewModelSmsCodeField);
                updateRegistration(2, viewModelSubmitEnabled);
                if (viewModelPhoneField != null) {
                    phone = viewModelPhoneField.get();
                }
                if (viewModelSmsCodeField != null) {
                    code = viewModelSmsCodeField.get();
                }
                if (viewModelSubmitEnabled != null) {
                    // Boolean.TRUE.equals turns a null value into false.
                    submitEnabled = Boolean.TRUE.equals(viewModelSubmitEnabled.get());
                }
        }
        // 0x19 is 0x1 | 0x8 | 0x10: the phone field, the model or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, phone);
        }
        // 0x1a is 0x2 | 0x8 | 0x10, the code field's bit plus the same two.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, code);
        }
        // 0x1c is 0x4 | 0x8 | 0x10; titleText is the view enabled by submitEnabled.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleText.setEnabled(submitEnabled);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneField
        flag 1 (0x2L): viewModel.smsCodeField
        flag 2 (0x4L): viewModel.submitEnabled()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
