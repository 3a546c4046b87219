/*
 * Declares the prophet barrage binding. Both inflate overloads load pop_barrage_pro_layout through
 * DataBindingUtil, and bind attaches to a view already inflated from that layout. The concrete
 * subclass fills the eight final view fields once, so each field refers to the same view for the
 * life of the binding.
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

/**
 * Prophet barrage: the card d holds the head (c), name (h), result (g), description (f), the
 * challenge mark (b) and the action text (j); i is the close countdown.
 */
public abstract class PopBarrageProLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView b;

  @NonNull
  public final android.widget.ImageView c;

  @NonNull
  public final android.widget.LinearLayout d;

  @NonNull
  public final android.widget.TextView f;

  @NonNull
  public final android.widget.TextView g;

  @NonNull
  public final android.widget.TextView h;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  /**
   * The subclass decides which view goes into each parameter. Because the constructor is
   * protected, only this package and subclasses can create a binding directly.
   */
  protected PopBarrageProLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView b,
      android.widget.ImageView c,
      android.widget.LinearLayout d,
      android.widget.TextView f,
      android.widget.TextView g,
      android.widget.TextView h,
      android.widget.TextView i,
      android.widget.TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @NonNull
  public static PopBarrageProLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.pop_barrage_pro_layout, root, attachToRoot);
  }

  @NonNull
  public static PopBarrageProLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns an unattached root, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static PopBarrageProLayoutBinding bind(@NonNull View view) {
    // The generic result of DataBindingUtil.bind is typed as this class by assignment.
    return DataBindingUtil.bind(view);
  }
}
