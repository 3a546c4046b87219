/*
 * Holds the privacy-settings screen's views as final fields, set once through the constructor by
 * its subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeleteAccount;

  @NonNull
  public final ConstraintLayout clSystemPermission;

  @NonNull
  public final ConstraintLayout clWithdrawPrivacy;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final TextView tvSecurityTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Callers must pass the views in this parameter order. `clRecommend` sits after `switchButton`
   * here, unlike in the subclass's id map.
   */
  public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeleteAccount, ConstraintLayout clSystemPermission,
      ConstraintLayout clWithdrawPrivacy, SwitchButton switchButton, ConstraintLayout clRecommend,
      TextView tvSecurityTip, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeleteAccount = clDeleteAccount;
    this.clSystemPermission = clSystemPermission;
    this.clWithdrawPrivacy = clWithdrawPrivacy;
    this.switchButton = switchButton;
    this.clRecommend = clRecommend;
    this.tvSecurityTip = tvSecurityTip;
    this.tvTipTitle = tvTipTitle;
  }
}
