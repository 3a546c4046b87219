/*
 * Abstract binding for the view_home_top layout. It holds eight final view references, which the
 * constructor sets once, and static helpers that inflate the layout or bind an existing view
 * through DataBindingUtil. Callers reach the top-bar views through these fields.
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

/**
 * Home top bar. tvHomeLogin shows while logged out and groupHomeTop (head and energy) while
 * logged in.
 */
public abstract class ViewHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView energyInfoView;

  @NonNull
  public final android.widget.LinearLayout energyView;

  @NonNull
  public final android.widget.LinearLayout groupHomeTop;

  @NonNull
  public final android.widget.ImageView imgUserHead;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View redDot;

  @NonNull
  public final android.widget.ImageView storeView;

  @NonNull
  public final android.widget.TextView tvEnergyCount;

  @NonNull
  public final android.widget.TextView tvHomeLogin;

  /**
   * The parameter order, energyInfoView through tvHomeLogin, is not the layout's slot order.
   * ViewHomeTopBindingImpl passes each slot to its matching parameter.
   */
  protected ViewHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView energyInfoView,
      android.widget.LinearLayout energyView,
      android.widget.LinearLayout groupHomeTop,
      android.widget.ImageView imgUserHead,
      android.view.View redDot,
      android.widget.ImageView storeView,
      android.widget.TextView tvEnergyCount,
      android.widget.TextView tvHomeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyInfoView = energyInfoView;
    this.energyView = energyView;
    this.groupHomeTop = groupHomeTop;
    this.imgUserHead = imgUserHead;
    this.redDot = redDot;
    this.storeView = storeView;
    this.tvEnergyCount = tvEnergyCount;
    this.tvHomeLogin = tvHomeLogin;
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_home_top, root, attachToRoot);
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view already inflated from view_home_top.
   */
  public static ViewHomeTopBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
