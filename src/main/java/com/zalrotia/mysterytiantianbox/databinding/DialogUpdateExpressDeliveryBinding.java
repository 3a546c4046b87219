/*
 * Exposes the express number input and the cancel and confirm views of the
 * dialog_update_express_delivery layout as typed final fields. Both inflate methods go through
 * DataBindingUtil, which creates the concrete subclass and fills these fields through the
 * constructor. bind reuses or creates the binding for a view already inflated from the layout.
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

public abstract class DialogUpdateExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etExpressSn;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * This constructor is public, unlike the protected ones of some other dialogs here. Subclasses
   * must pass views in the field order etExpressSn, tvCancel, tvSure.
   */
  public DialogUpdateExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText etExpressSn
      , android.widget.TextView tvCancel
      , android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExpressSn = etExpressSn;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogUpdateExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_update_express_delivery, root, attachToRoot);
  }

  @NonNull
  public static DialogUpdateExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullable
  public static DialogUpdateExpressDeliveryBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
