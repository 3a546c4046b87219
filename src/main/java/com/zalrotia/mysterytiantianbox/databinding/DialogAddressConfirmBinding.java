/*
 * Holds final references to the address confirmation sheet's views, each set once by the
 * constructor. Unlike the other abstract bindings here, it declares no inflate or bind method, so
 * instances come only from a subclass that supplies the views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The address confirmation sheet: the address, the receiver with phone, an abnormal-address hint
 * and the two buttons.
 */
public abstract class DialogAddressConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

  @NonNull
  public final android.widget.TextView textView11;

  @NonNull
  public final android.widget.TextView textView62;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressHint;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvNamePhone;

  @NonNull
  public final android.widget.TextView tvSure;

  /**
   * Takes the eight views in parameter order, from constraintLayout10 to tvSure, and stores each
   * in the field of the same name. Six of them are TextViews, so a caller that swaps two of those
   * arguments still compiles but binds the wrong views.
   */
  public DialogAddressConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout constraintLayout10
      , android.widget.TextView textView11
      , android.widget.TextView textView62
      , android.widget.TextView tvAddress
      , android.widget.TextView tvAddressHint
      , android.widget.TextView tvCancel
      , android.widget.TextView tvNamePhone
      , android.widget.TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.textView11 = textView11;
    this.textView62 = textView62;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvCancel = tvCancel;
    this.tvNamePhone = tvNamePhone;
    this.tvSure = tvSure;
  }
}
