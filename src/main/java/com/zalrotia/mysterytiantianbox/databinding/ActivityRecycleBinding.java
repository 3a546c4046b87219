/*
 * Exposes the single RecyclerView of the recycle layout together with static inflate and bind
 * entry points. These all defer to DataBindingUtil, which chooses the concrete subclass for this
 * layout.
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

public abstract class ActivityRecycleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  /**
   * Protected, so only subclasses and classes in this package can construct it directly; other
   * callers go through inflate or bind.
   */
  protected ActivityRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_recycle, root, attachToRoot);
  }

  @NonNull
  public static ActivityRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  public static ActivityRecycleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
