/*
 * Holds final references to the identity dialog's views and creates them from the dialog_auth_info
 * layout. inflate builds the view tree and returns its binding, the one-argument form with no
 * parent and no attach. bind wraps a tree already inflated from that layout. The three
 * MediumBoldTextView fields use the app's own view class.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

/**
 * Holds the verified identity dialog views: a title, the name and ID card rows and two buttons.
 */
public abstract class DialogAuthInfoBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView cancelButton;

    @NonNull
    public final MediumBoldTextView confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView idCardText;

    @NonNull
    public final TextView idCardTitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nameTitleText;

    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Seven of the eight view parameters share a type with another one, so argument order alone
     * decides which field holds which view. For example, swapping nameText and idCardText still
     * compiles.
     */
    public DialogAuthInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView cancelButton, MediumBoldTextView confirmButton,
        ConstraintLayout contentLayout, TextView idCardText, TextView idCardTitleText,
        TextView nameText, TextView nameTitleText, MediumBoldTextView titleText) {
        // The base class gets the observed field count; the views are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.idCardText = idCardText;
        this.idCardTitleText = idCardTitleText;
        this.nameText = nameText;
        this.nameTitleText = nameTitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAuthInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_auth_info, root, attachToRoot);
    }

    @NonNull
    public static DialogAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullable
    public static DialogAuthInfoBinding bind(@NonNull View view) {
        // Marked nullable, so callers check the result before reading the fields.
        return DataBindingUtil.bind(view);
    }
}
