/*
 * Holds the close image, a rule image and an HTML-capable rule text view of the
 * dialog_prophecy_rule layout as final fields. Static helpers inflate that layout or bind an
 * existing view through DataBindingUtil.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

public abstract class DialogProphecyRuleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeView;

  @NonNull
  public final android.widget.ImageView ruleImage;

  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView ruleText;

  /**
   * The constructor is protected, so only subclasses or code in this package can create the
   * binding and set the three fields.
   */
  protected DialogProphecyRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeView,
      android.widget.ImageView ruleImage,
      org.sufficientlysecure.htmltextview.HtmlTextView ruleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.ruleImage = ruleImage;
    this.ruleText = ruleText;
  }

  @NonNull
  public static DialogProphecyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_prophecy_rule, root, attachToRoot);
  }

  @NonNull
  public static DialogProphecyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogProphecyRuleBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view if one exists; otherwise DataBindingUtil
    // builds one from the view's layout tag.
    return DataBindingUtil.bind(view);
  }
}
