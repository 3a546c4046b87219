/*
 * Holds the HTML-capable content text view and the confirm text view of a dialog as final fields,
 * set once through the constructor by a subclass that has already located them.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOrderHintBinding extends ViewDataBinding {
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView tvContent;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public DialogOrderHintBinding(Object _bindingComponent, View _root, int _localFieldCount
      , org.sufficientlysecure.htmltextview.HtmlTextView tvContent
      , android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }
}
