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
 * Global draw barrage. c is the animated background and d the ribbon; b holds the head (f),
 * nickname (j), goods type (h), goods image (e) over its light (a) and goods name (i), and is
 * shown once the background is ready.
 */
public abstract class PopBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView a;

  @NonNull
  public final android.widget.LinearLayout b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.ImageView d;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  protected PopBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView a,
      android.widget.LinearLayout b,
      android.widget.ImageView c,
      android.widget.ImageView d,
      android.widget.ImageView e,
      android.widget.ImageView f,
      android.widget.TextView h,
      android.widget.TextView i,
      android.widget.TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @NonNull
  public static PopBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pop_barrage_layout, root, attachToRoot);
  }

  @NonNull
  public static PopBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopBarrageLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
