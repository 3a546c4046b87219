/*
 * Declares the view holder for a completed-order row. It holds final references to the goods
 * image, name, count, order time, status text and a tvDes2 text, plus a bindable Order. The
 * concrete subclass sets that Order through setOrder and writes it into the views.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.mysterytiantianbox.bean.OrderBean;
import com.zalrotia.mysterytiantianbox.view.MediumBoldTextView;

public abstract class ItemGoodsOrderCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvCollOrderStatus;

  @NonNull
  public final MediumBoldTextView tvGoodsName;

  /**
   * Assigned by setOrder, which also schedules the rebind; setting this field directly changes no
   * view.
   */
  @Bindable
  public OrderBean.Order mOrder;

  public ItemGoodsOrderCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goodsImage, TextView tvGoodsCount, TextView tvDes2,
      TextView tvOrderTime, TextView tvCollOrderStatus, MediumBoldTextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.tvGoodsCount = tvGoodsCount;
    this.tvDes2 = tvDes2;
    this.tvOrderTime = tvOrderTime;
    this.tvCollOrderStatus = tvCollOrderStatus;
    this.tvGoodsName = tvGoodsName;
  }

  public abstract void setOrder(@Nullable OrderBean.Order order);
}
