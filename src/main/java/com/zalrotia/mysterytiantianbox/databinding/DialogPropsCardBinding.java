/*
 * Abstract binding for dialog_props_card that exposes five ImageViews and three TextViews as final
 * fields, assigned once in the constructor. The static inflate overloads and bind produce the
 * concrete subclass through DataBindingUtil, so callers never construct it directly.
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

public abstract class DialogPropsCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.ImageView ivColouredRibbon;

  @NonNull
  public final android.widget.ImageView ivLightBeam;

  @NonNull
  public final android.widget.ImageView ivStart;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are positional and grouped by type: five ImageViews, then three TextViews. A swap
   * inside either group compiles but binds the wrong view, so the order must match the field list.
   */
  protected DialogPropsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      android.widget.ImageView ivCard,
      android.widget.ImageView ivColouredRibbon,
      android.widget.ImageView ivLightBeam,
      android.widget.ImageView ivStart,
      android.widget.TextView tvContent,
      android.widget.TextView tvTips,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivCard = ivCard;
    this.ivColouredRibbon = ivColouredRibbon;
    this.ivLightBeam = ivLightBeam;
    this.ivStart = ivStart;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPropsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_props_card, root, attachToRoot);
  }

  @NonNull
  public static DialogPropsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, null, false);
  }

  public static DialogPropsCardBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if present, otherwise creates one.
    return DataBindingUtil.bind(view);
  }
}
