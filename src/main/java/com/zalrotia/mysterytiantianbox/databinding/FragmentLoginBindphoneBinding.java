/*
 * Holds final references to the views of a phone-binding login form, plus a bindable
 * LoginViewModel field. The form has a close image, title and type labels, phone and code inputs
 * with their rows, and send-code and login labels. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and stores every view, leaving viewModel unset.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel;

public abstract class FragmentLoginBindphoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView loginTypeText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final TextView sendCodeText;

  @NonNull
  public final TextView loginText;

  /**
   * Unlike the view fields it is not final, and nothing here assigns it, so code reading it must
   * allow for null.
   */
  @Bindable
  public LoginViewModel viewModel;

  /**
   * TextView, EditText and LinearLayout parameters repeat in the list, so arguments must follow
   * this order exactly or views are silently swapped.
   */
  public FragmentLoginBindphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, TextView titleText, TextView loginTypeText,
      EditText phoneEdit, EditText codeEdit, LinearLayout phoneLayout, LinearLayout codeLayout,
      TextView sendCodeText, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.loginTypeText = loginTypeText;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.sendCodeText = sendCodeText;
    this.loginText = loginText;
  }
}
