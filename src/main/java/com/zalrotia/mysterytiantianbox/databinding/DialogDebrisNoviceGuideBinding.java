/*
 * Typed binding for the dialog_debris_novice_guide layout. It exposes the btnKnow TextView, the
 * ivGuide ImageView and the tvPrompt and tvTitle TextViews as final fields set once by the
 * constructor. Callers create it with the inflate overloads or attach it to an inflated root with
 * bind. Each of these goes through DataBindingUtil, which picks the implementation class for the
 * layout, and that class fills these fields from its mapped views.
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

public abstract class DialogDebrisNoviceGuideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnKnow;

  @NonNull
  public final android.widget.ImageView ivGuide;

  @NonNull
  public final android.widget.TextView tvPrompt;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected DialogDebrisNoviceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnKnow,
      android.widget.ImageView ivGuide,
      android.widget.TextView tvPrompt,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKnow = btnKnow;
    this.ivGuide = ivGuide;
    this.tvPrompt = tvPrompt;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDebrisNoviceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_debris_novice_guide, root, attachToRoot);
  }

  @NonNull
  public static DialogDebrisNoviceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, and the caller adds it
    // where needed.
    return inflate(inflater, null, false);
  }

  public static DialogDebrisNoviceGuideBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
