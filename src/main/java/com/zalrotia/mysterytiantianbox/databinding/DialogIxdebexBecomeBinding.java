/*
 * Gives direct access to the seven views of the dialog_ixdebex_become layout, including a
 * DoubleDiffuseView and the btnAgain and btnClose controls, for a caller that drives the dialog in
 * code. The layout has no bound variables, so all content changes go through these fields after
 * inflate or bind.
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

public abstract class DialogIxdebexBecomeBinding extends ViewDataBinding {
  @NonNull
  public final com.zalrotia.mysterytiantianbox.view.DoubleDiffuseView animView;

  @NonNull
  public final android.widget.TextView btnAgain;

  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView imgBecomeUser;

  @NonNull
  public final android.widget.ImageView imgLight;

  @NonNull
  public final android.widget.ImageView titleImg;

  @NonNull
  public final android.widget.TextView titleTip;

  /**
   * Each field is assigned once from a view the subclass found in the inflated tree; the parameter
   * order must match the subclass's casts.
   */
  protected DialogIxdebexBecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalrotia.mysterytiantianbox.view.DoubleDiffuseView animView,
      android.widget.TextView btnAgain,
      android.widget.ImageView btnClose,
      android.widget.ImageView imgBecomeUser,
      android.widget.ImageView imgLight,
      android.widget.ImageView titleImg,
      android.widget.TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.btnAgain = btnAgain;
    this.btnClose = btnClose;
    this.imgBecomeUser = imgBecomeUser;
    this.imgLight = imgLight;
    this.titleImg = titleImg;
    this.titleTip = titleTip;
  }

  @NonNull
  public static DialogIxdebexBecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil so the concrete binding for this layout is built with its views already
    // mapped.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_ixdebex_become, root, attachToRoot);
  }

  @NonNull
  public static DialogIxdebexBecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a view inflated from this layout.
   */
  public static DialogIxdebexBecomeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
