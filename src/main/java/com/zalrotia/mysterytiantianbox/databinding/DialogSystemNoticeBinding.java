/*
 * Holds typed references to the five text views of the dialog_system_notice layout, so callers
 * reach the buttons and texts without searching the view tree. The static inflate methods pass the
 * layout resource to DataBindingUtil, which builds the concrete subclass and hands the views to
 * the protected constructor. bind wraps a view already inflated from that layout.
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

public abstract class DialogSystemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCustomerService;

  @NonNull
  public final android.widget.TextView btnExit;

  @NonNull
  public final android.widget.TextView btnRestart;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * The parameters come in alphabetical field order, not layout order, so a subclass must pass its
   * views in this same sequence.
   */
  protected DialogSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCustomerService,
      android.widget.TextView btnExit,
      android.widget.TextView btnRestart,
      android.widget.TextView tvAppName,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerService = btnCustomerService;
    this.btnExit = btnExit;
    this.btnRestart = btnRestart;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_system_notice, root, attachToRoot);
  }

  @NonNull
  public static DialogSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view, which the caller then adds to
    // a dialog or window.
    return inflate(inflater, null, false);
  }

  public static DialogSystemNoticeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
