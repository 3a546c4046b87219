/*
 * Holds final references to a dialog's three MediumBoldTextViews, two EditText inputs, an
 * ImageView and a TextView, each assigned once by the constructor after the superclass is set up.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class DialogAuthBinding extends ViewDataBinding {

    @NonNull
    public final MediumBoldTextView cancelButton;

    @NonNull
    public final MediumBoldTextView confirmButton;

    @NonNull
    public final EditText idCardInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView tipsErrorText;

    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Field names differ from the layout IDs the subclass maps; for example, idCardInput is
     * R.id.et_id_card and cancelButton is R.id.btn_tips_cancel. The two EditText parameters and
     * the three MediumBoldTextView parameters must keep their order, because a swap compiles but
     * binds the wrong view.
     */
    public DialogAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediumBoldTextView cancelButton, MediumBoldTextView confirmButton, EditText idCardInput,
        EditText nameInput, ImageView picImage, TextView tipsErrorText,
        MediumBoldTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.picImage = picImage;
        this.tipsErrorText = tipsErrorText;
        this.titleText = titleText;
    }

}
