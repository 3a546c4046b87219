/*
 * Abstract binding for the dialog_prophecy_score layout that exposes an ImageView, two TextViews
 * and a RecyclerView as final fields, so callers need no findViewById. The constructor sets each
 * field once. The static inflate overloads and bind return the concrete binding produced by
 * DataBindingUtil.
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

public abstract class DialogProphecyScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView energyText;

  @NonNull
  public final android.widget.TextView fableButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogProphecyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeButton,
      android.widget.TextView energyText,
      android.widget.TextView fableButton,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.energyText = energyText;
    this.fableButton = fableButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogProphecyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The binding type is inferred from this method's return type. A layout bound to a different
    // class would fail here with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_prophecy_score, root, attachToRoot);
  }

  @NonNull
  public static DialogProphecyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  public static DialogProphecyScoreBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view if there is one, otherwise builds one for it.
    return DataBindingUtil.bind(view);
  }
}
