/*
 * Gives typed access to the title, logo, name, content and the cancel and confirm buttons of the
 * dialog_use_replay_card_tips layout. The inflate overloads pass the layout to DataBindingUtil,
 * which builds the concrete binding and passes the six views into the protected constructor. bind
 * returns the binding for an already inflated view.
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

public abstract class DialogUseReplayCardTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views are taken in alphabetical field order, so the ImageView comes third, between the two
   * buttons and the three texts. A subclass must cast and pass them in exactly this order.
   */
  protected DialogUseReplayCardTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogUseReplayCardTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_use_replay_card_tips, root, attachToRoot);
  }

  @NonNull
  public static DialogUseReplayCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container's layout params apply to the root until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  public static DialogUseReplayCardTipsBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
