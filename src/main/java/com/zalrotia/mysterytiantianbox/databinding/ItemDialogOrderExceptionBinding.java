/*
 * Base for an order-exception dialog item binding that holds its title, note and HTML-capable
 * content views. It takes no data variables, and the constructor only stores the three views it
 * receives.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDialogOrderExceptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final org.sufficientlysecure.htmltextview.HtmlTextView contentText;
    @NonNull
    public final android.widget.TextView noteText;

    public ItemDialogOrderExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , org.sufficientlysecure.htmltextview.HtmlTextView contentText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.noteText = noteText;
    }

}
