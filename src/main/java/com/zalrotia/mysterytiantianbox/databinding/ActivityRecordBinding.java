/*
 * Holds final references to a record screen's back button, empty-state image, list and four text
 * views, each assigned once by the constructor. Subclasses look up the views and pass them in.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final ImageView ivRecordEmpty;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * The parameter order (title, time, status, amount) differs from the field order; those four are
   * all TextViews, so callers must follow the parameter order, because a swap compiles and
   * silently fills the wrong fields.
   */
  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordBack, ImageView ivRecordEmpty, RecyclerView rvRecord, TextView tvRecordTitle,
      TextView tvRecordTime, TextView tvRecordStatus, TextView tvRecordAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordBack = ivRecordBack;
    this.ivRecordEmpty = ivRecordEmpty;
    this.rvRecord = rvRecord;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordStatus = tvRecordStatus;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }
}
