/*
 * Holds references to the recharge stay dialog's views: the background and root layouts, an image,
 * two MediumBoldTextView buttons, and the content and title texts. The constructor hands the
 * binding setup to ViewDataBinding and then stores each view in its final field, in argument
 * order, for a subclass that has resolved the layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class DialogRechargeStayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView rechargeImage;

  @NonNull
  public final MediumBoldTextView btnOne;

  @NonNull
  public final MediumBoldTextView btnTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * btnOne and btnTwo share a type, as do tvContent and tvTitle, so a swapped argument would still
   * compile.
   */
  public DialogRechargeStayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutBg, RelativeLayout rootLayout, ImageView rechargeImage,
      MediumBoldTextView btnOne, MediumBoldTextView btnTwo, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.rootLayout = rootLayout;
    this.rechargeImage = rechargeImage;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
