/*
 * Holds references to the reward dialog's views: the collect button, two images, the backlight,
 * the root ConstraintLayout, four StrokeTextView counters and a tips text. The constructor hands
 * the binding component, root and local field count to ViewDataBinding, then stores each argument
 * in its final field. A subclass supplies the views once the layout has been resolved.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.view.StrokeTextView;

public abstract class DialogReceiveAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBacklight;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StrokeTextView tvDebrisNum;

  @NonNull
  public final StrokeTextView tvDebrisTogetherNum;

  @NonNull
  public final StrokeTextView tvStoneNum;

  @NonNull
  public final StrokeTextView tvStoneTogetherNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView titleImage;

  /**
   * The argument order must match the subclass call exactly: all four StrokeTextView parameters
   * share one type, so a swapped pair would still compile and bind the wrong counters.
   */
  public DialogReceiveAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGet, ImageView image, ImageView ivBacklight, ConstraintLayout rootLayout,
      StrokeTextView tvDebrisNum, StrokeTextView tvDebrisTogetherNum, StrokeTextView tvStoneNum,
      StrokeTextView tvStoneTogetherNum, TextView tvTips, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.image = image;
    this.ivBacklight = ivBacklight;
    this.rootLayout = rootLayout;
    this.tvDebrisNum = tvDebrisNum;
    this.tvDebrisTogetherNum = tvDebrisTogetherNum;
    this.tvStoneNum = tvStoneNum;
    this.tvStoneTogetherNum = tvStoneTogetherNum;
    this.tvTips = tvTips;
    this.titleImage = titleImage;
  }
}
