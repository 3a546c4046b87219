/*
 * Holds the content text and the tvKnow text of the dialog_deposit_cumulative_expiration layout.
 * Callers get it through inflate or bind, both backed by DataBindingUtil, and the Impl subclass
 * fills the fields.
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

public abstract class DialogDepositCumulativeExpirationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvKnow;

  /**
   * Takes tvContent, then tvKnow, and stores both in final fields for the binding's life.
   */
  public DialogDepositCumulativeExpirationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvContent
      , android.widget.TextView tvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @NonNull
  public static DialogDepositCumulativeExpirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id chooses the binding class. When attachToRoot is false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_deposit_cumulative_expiration, root, attachToRoot);
  }

  @NonNull
  public static DialogDepositCumulativeExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, detached.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogDepositCumulativeExpirationBinding bind(@NonNull View view) {
    // May return null, so check before use.
    return DataBindingUtil.bind(view);
  }
}
