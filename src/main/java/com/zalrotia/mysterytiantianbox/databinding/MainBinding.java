package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * Main screen: e is the page pager, a the tab bar under it, b the container of both, and c the
 * included net_error layout shown instead of b while the device is offline.
 */
public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding c;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 e;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView a,
      android.widget.LinearLayout b,
      com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding c,
      androidx.viewpager2.widget.ViewPager2 e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.main, root, attachToRoot);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
