/*
 * Holds the three views of the rank info dialog, a back ImageView, a title view and a TextView
 * named tvHtml, which a subclass constructor passes in once the view tree has been resolved.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRankInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tvHtml;

  public DialogRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, View titleView, TextView tvHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleView = titleView;
    this.tvHtml = tvHtml;
  }
}
