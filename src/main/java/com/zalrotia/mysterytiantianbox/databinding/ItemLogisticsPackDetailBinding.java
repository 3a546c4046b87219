/*
 * Holds the three views of one pack entry: the LinearLayout container, its image and its name
 * text. The fields are final and set only by this constructor, which the subclass calls with views
 * already mapped from the layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLogisticsPackDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout packLayout;

  @NonNull
  public final android.widget.ImageView ivPack;

  @NonNull
  public final android.widget.TextView tvPackName;

  public ItemLogisticsPackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout packLayout
      , android.widget.ImageView ivPack
      , android.widget.TextView tvPackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packLayout = packLayout;
    this.ivPack = ivPack;
    this.tvPackName = tvPackName;
  }
}
