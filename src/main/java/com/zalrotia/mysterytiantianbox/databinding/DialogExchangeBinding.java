/*
 * Gives typed access to the cancel and confirm buttons of the exchange dialog. It inflates or
 * binds the dialog_exchange layout through DataBindingUtil, which returns the layout's
 * implementation class. The constructor is protected, so instances come only from a subclass.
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

public abstract class DialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Views are stored as given. DialogExchangeBindingImpl fills them from slots 1 and 2.
   */
  protected DialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_exchange, root, attachToRoot);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates the view detached and with no parent, leaving the caller to add it
    // to a container.
    return inflate(inflater, null, false);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
