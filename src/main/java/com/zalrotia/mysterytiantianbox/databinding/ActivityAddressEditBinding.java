/*
 * Keeps final references to the address edit form's views: its text inputs, the area and contacts
 * texts, the default switch and the save text. The subclass passes them in already found, so a
 * screen can reach each one without looking it up.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAbnormalTip;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.TextView btnContacts;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.EditText etAddress;

  @NonNull
  public final com.kyleduo.switchbutton.SwitchButton sbDefault;

  @NonNull
  public final android.widget.TextView btnSave;

  /**
   * Each reference is set once here and never changes afterwards, so callers may hold it for as
   * long as the binding lives.
   */
  public ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvAbnormalTip
      , android.widget.EditText etName
      , android.widget.EditText etPhone
      , android.widget.TextView btnContacts
      , android.widget.TextView tvArea
      , android.widget.EditText etAddress
      , com.kyleduo.switchbutton.SwitchButton sbDefault
      , android.widget.TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAbnormalTip = tvAbnormalTip;
    this.etName = etName;
    this.etPhone = etPhone;
    this.btnContacts = btnContacts;
    this.tvArea = tvArea;
    this.etAddress = etAddress;
    this.sbDefault = sbDefault;
    this.btnSave = btnSave;
  }
}
