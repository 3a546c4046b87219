/*
 * Holds final references to a dialog's three TextViews and one HtmlTextView, each assigned once by
 * the constructor after ViewDataBinding is initialised.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DialogAddressHintBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final HtmlTextView contentText;

    @NonNull
    public final TextView sureButton;

    /**
     * Parameters run title, cancel, content, sure. The three TextView parameters share a type, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public DialogAddressHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, TextView cancelButton, HtmlTextView contentText,
        TextView sureButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.sureButton = sureButton;
    }

}
