/*
 * Holds the pay-success screen's views as final fields, assigned once by the constructor from its
 * subclass.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final RecyclerView rvGuessYouLike;

  @NonNull
  public final TextView tvGotoOrder;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvWaitHint;

  @NonNull
  public final MediumBoldTextView tvGotoHome;

  /**
   * The parameter order is not the field order, because `tvGotoHome` comes before `tvGotoOrder`
   * here. Callers must pass views in this parameter order, or a view lands in the wrong field or
   * fails to match the parameter type.
   */
  public ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ConstraintLayout clContent, ImageView ivPaySuccess,
      RecyclerView rvGuessYouLike,
      MediumBoldTextView tvGotoHome, TextView tvGotoOrder, TextView tvPaySuccess,
      TextView tvWaitHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.clContent = clContent;
    this.ivPaySuccess = ivPaySuccess;
    this.rvGuessYouLike = rvGuessYouLike;
    this.tvGotoHome = tvGotoHome;
    this.tvGotoOrder = tvGotoOrder;
    this.tvPaySuccess = tvPaySuccess;
    this.tvWaitHint = tvWaitHint;
  }
}
