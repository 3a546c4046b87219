/*
 * Gives typed access to the views of the dialog_select_recycle_card layout: a FrameLayout root, a
 * LinearLayout, a RecyclerView, an ImageView and three TextViews. The static inflate overloads and
 * bind hand the work to DataBindingUtil, which builds the concrete subclass and passes it the
 * views it looked up. Each view field is final and set once in the constructor, so a binding stays
 * tied to the one view tree it was made for.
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

public abstract class DialogSelectRecycleCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout backgroundView;

  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.LinearLayout contentView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * Stores each view exactly as the subclass hands it in. The subclass must pass the views in this
   * parameter order, which is not the order of their slot numbers.
   */
  protected DialogSelectRecycleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout backgroundView,
      android.widget.TextView cancelButton,
      android.widget.ImageView closeButton,
      android.widget.TextView confirmButton,
      android.widget.LinearLayout contentView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.tipsText = tipsText;
  }

  @NonNull
  public static DialogSelectRecycleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from the left side, so the cast to this binding type happens
    // inside DataBindingUtil.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_select_recycle_card, root, attachToRoot);
  }

  @NonNull
  public static DialogSelectRecycleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the root view returned by
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  public static DialogSelectRecycleCardBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
