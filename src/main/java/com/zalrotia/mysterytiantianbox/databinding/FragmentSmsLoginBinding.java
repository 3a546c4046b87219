/*
 * Declares the SMS login layout's view references and a bindable login view model for a subclass
 * to fill. The constructor's parameter order differs from the field order, so a subclass must pass
 * views in parameter order, not field order. Like-typed neighbours, such as the two EditText
 * views, would still compile if swapped and would put the wrong view in a field.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel;

public abstract class FragmentSmsLoginBinding extends ViewDataBinding {

  /**
   * Starts null and is meant to be set through setLoginViewModel.
   */
  @Bindable
  public LoginViewModel mLoginViewModel;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSwitch;

  public FragmentSmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvSendCode, TextView tvLoginTips, TextView tvAgreement,
      EditText etPhone, EditText etCode, CheckBox cbAgree, ImageView ivClear, LinearLayout llPhone,
      LinearLayout llCode, TextView tvLogin, TextView tvSwitch, TextView tvForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.tvAgreement = tvAgreement;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvSendCode = tvSendCode;
    this.tvSwitch = tvSwitch;
  }

  /**
   * Callers hand the view model in here; the body of the setter comes from a subclass.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);
}
