/*
 * Holds typed, final references to the views of a screen made of text views, edit fields and
 * MediumBoldTextView buttons, so callers can reach each view without looking it up. A subclass
 * resolves every view from the inflated hierarchy and passes all of them to the one constructor.
 * That constructor first initialises ViewDataBinding with the binding component, the root and the
 * observed-field count, and then stores each view. After construction the fields never change, so
 * a caller can read them at any point in the binding's life.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

/**
 * Abstract because a subclass supplies the view lookup; this class only fixes the set of fields
 * and the order of the constructor's parameters.
 */
public abstract class DevelopToolBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView autoLoginView;

    @NonNull
    public final MediumBoldTextView btnTestSettings;

    @NonNull
    public final MediumBoldTextView copyAccount;

    @NonNull
    public final MediumBoldTextView copyCode;

    @NonNull
    public final MediumBoldTextView copyDeviceID;

    @NonNull
    public final MediumBoldTextView copyUserID;

    @NonNull
    public final MediumBoldTextView copyUserToken;

    @NonNull
    public final MediumBoldTextView createAccount;

    @NonNull
    public final MediumBoldTextView debugReleaseView;

    /**
     * Together with tvPushDeviceID further down, the four edit* fields are the five EditText
     * views; every other field is a TextView or a MediumBoldTextView.
     */
    @NonNull
    public final EditText editAccount;

    @NonNull
    public final EditText editChannel;

    @NonNull
    public final EditText editDomain;

    @NonNull
    public final EditText editRouter;

    @NonNull
    public final MediumBoldTextView preViewDomain;

    @NonNull
    public final MediumBoldTextView sureChannel;

    @NonNull
    public final MediumBoldTextView sureDomain;

    @NonNull
    public final MediumBoldTextView sureRouter;

    @NonNull
    public final MediumBoldTextView testDomain;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final MediumBoldTextView tvCleanEmtpyData;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final MediumBoldTextView tvCopyEmtpyData;

    @NonNull
    public final TextView tvDeviceID;

    @NonNull
    public final TextView tvEmptyContent;

    @NonNull
    public final MediumBoldTextView tvListenerEmtpyData;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final MediumBoldTextView tvPush;

    /**
     * Typed as EditText even though its name starts with tv like the read-only TextView fields, so
     * treat it as an input when reading or setting its text.
     */
    @NonNull
    public final EditText tvPushDeviceID;

    @NonNull
    public final TextView tvUserID;

    @NonNull
    public final TextView tvUserToken;

    @NonNull
    public final TextView tvVersion;

    /**
     * Takes all 31 views by position. Eighteen of the parameters share the MediumBoldTextView
     * type, so swapping two of them still compiles but wires the wrong view to a field. A
     * subclass's argument list must therefore follow this order exactly.
     */
    public DevelopToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView autoLoginView, MediumBoldTextView btnTestSettings,
        MediumBoldTextView copyAccount, MediumBoldTextView copyCode,
        MediumBoldTextView copyDeviceID, MediumBoldTextView copyUserID,
        MediumBoldTextView copyUserToken, MediumBoldTextView createAccount,
        MediumBoldTextView debugReleaseView, EditText editAccount, EditText editChannel,
        EditText editDomain, EditText editRouter, MediumBoldTextView preViewDomain,
        MediumBoldTextView sureChannel, MediumBoldTextView sureDomain,
        MediumBoldTextView sureRouter, MediumBoldTextView testDomain, TextView tvAccount,
        MediumBoldTextView tvCleanEmtpyData, TextView tvCode, MediumBoldTextView tvCopyEmtpyData,
        TextView tvDeviceID, TextView tvEmptyContent, MediumBoldTextView tvListenerEmtpyData,
        TextView tvNotice, MediumBoldTextView tvPush, EditText tvPushDeviceID, TextView tvUserID,
        TextView tvUserToken, TextView tvVersion) {
        // The superclass must be initialised before any field is set. _localFieldCount sizes its
        // table of observed fields, and the subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is copied straight from its parameter with no null check, so the field holds
        // whatever the caller resolved.
        this.autoLoginView = autoLoginView;
        this.btnTestSettings = btnTestSettings;
        this.copyAccount = copyAccount;
        this.copyCode = copyCode;
        this.copyDeviceID = copyDeviceID;
        this.copyUserID = copyUserID;
        this.copyUserToken = copyUserToken;
        this.createAccount = createAccount;
        this.debugReleaseView = debugReleaseView;
        this.editAccount = editAccount;
        this.editChannel = editChannel;
        this.editDomain = editDomain;
        this.editRouter = editRouter;
        this.preViewDomain = preViewDomain;
        this.sureChannel = sureChannel;
        this.sureDomain = sureDomain;
        this.sureRouter = sureRouter;
        this.testDomain = testDomain;
        this.tvAccount = tvAccount;
        this.tvCleanEmtpyData = tvCleanEmtpyData;
        this.tvCode = tvCode;
        this.tvCopyEmtpyData = tvCopyEmtpyData;
        this.tvDeviceID = tvDeviceID;
        this.tvEmptyContent = tvEmptyContent;
        this.tvListenerEmtpyData = tvListenerEmtpyData;
        this.tvNotice = tvNotice;
        this.tvPush = tvPush;
        this.tvPushDeviceID = tvPushDeviceID;
        this.tvUserID = tvUserID;
        this.tvUserToken = tvUserToken;
        this.tvVersion = tvVersion;
    }

}
