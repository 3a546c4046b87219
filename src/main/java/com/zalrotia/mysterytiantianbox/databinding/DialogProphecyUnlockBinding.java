/*
 * Abstract binding for dialog_prophecy_unlock with nine final view fields: two ConstraintLayouts,
 * two LinearLayouts, four ImageViews and one TextView. The constructor assigns each field once.
 * Callers obtain a concrete instance through the static inflate overloads or bind, all of which go
 * through DataBindingUtil with R.layout.dialog_prophecy_unlock.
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

public abstract class DialogProphecyUnlockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final android.widget.ImageView imageView25;

  @NonNull
  public final android.widget.ImageView imageView27;

  @NonNull
  public final android.widget.ImageView imageView29;

  @NonNull
  public final android.widget.ImageView imageView34;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Protected, so only a subclass can call it. The parameters are positional, and because the four
   * ImageViews and the two pairs of layouts share types, swapping two of the same type compiles
   * but wires the wrong views.
   */
  protected DialogProphecyUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTime,
      androidx.constraintlayout.widget.ConstraintLayout clTitle,
      android.widget.LinearLayout contentView,
      android.widget.ImageView imageView25,
      android.widget.ImageView imageView27,
      android.widget.ImageView imageView29,
      android.widget.ImageView imageView34,
      android.widget.LinearLayout llBottom,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTime = clTime;
    this.clTitle = clTitle;
    this.contentView = contentView;
    this.imageView25 = imageView25;
    this.imageView27 = imageView27;
    this.imageView29 = imageView29;
    this.imageView34 = imageView34;
    this.llBottom = llBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogProphecyUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_prophecy_unlock, root, attachToRoot);
  }

  @NonNull
  public static DialogProphecyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogProphecyUnlockBinding bind(@NonNull View view) {
    // Hands back the binding already tagged on the view when one exists, otherwise creates one.
    return DataBindingUtil.bind(view);
  }
}
