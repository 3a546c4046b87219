/*
 * Abstract base that holds the twelve views of a record row and the record to show in it. A
 * subclass locates the views, passes them in through the constructor and implements setRecord.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One record of my prophecy goods: picture, name, remark, minutes held and the energy earned.
 */
public abstract class ItemFableRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView4;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final android.widget.ImageView imageView9;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView tvEnergyNum;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textView8;

  @NonNull
  public final android.widget.TextView tvHoldTime;

  @Bindable
  public com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean.Record mRecord;

  public ItemFableRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView4
      , android.widget.ImageView ivGoods
      , android.widget.ImageView imageView9
      , android.view.View line
      , android.widget.LinearLayout linearLayout
      , android.widget.LinearLayout itemLayout
      , android.widget.TextView tvEnergyNum
      , android.widget.TextView tvName
      , android.widget.TextView tvRemark
      , android.widget.TextView textView7
      , android.widget.TextView textView8
      , android.widget.TextView tvHoldTime) {
    // Each view reference is stored as given, in parameter order. Most parameters share a type, so
    // a subclass that swaps two TextViews still compiles but fills the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivGoods = ivGoods;
    this.imageView9 = imageView9;
    this.line = line;
    this.linearLayout = linearLayout;
    this.itemLayout = itemLayout;
    this.tvEnergyNum = tvEnergyNum;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvHoldTime = tvHoldTime;
  }

  /**
   * Accepts null per its annotation, and the implementing subclass decides how the record reaches
   * the views.
   */
  public abstract void setRecord(@Nullable com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean.Record record);
}
