/*
 * Abstract binding for the view_lucky_title layout. It exposes seven final view references, set
 * once by the constructor, and static helpers that inflate that layout or bind an existing view
 * through DataBindingUtil, which yields the concrete subclass. A subclass supplies the views from
 * a slot array in the same order as the parameters.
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
 * The title row of the open-box page: the energy stone entry, the locker with its stored-goods
 * count and unread dot, and the help entry.
 */
public abstract class ViewLuckyTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutStone;

  @NonNull
  public final android.widget.TextView tvEnergy;

  @NonNull
  public final android.widget.LinearLayout layoutGroup;

  @NonNull
  public final android.widget.FrameLayout layoutLocker;

  @NonNull
  public final android.widget.TextView tvStoreNumber;

  /**
   * A plain View, so a cast is needed before calling anything beyond View methods.
   */
  @NonNull
  public final android.view.View redDot;

  @NonNull
  public final android.widget.FrameLayout layoutHelp;

  /**
   * The parameter order matches the layout's slot order, 1 to 7, so ViewLuckyTitleBindingImpl
   * passes its slots in sequence.
   */
  protected ViewLuckyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutStone,
      android.widget.TextView tvEnergy,
      android.widget.LinearLayout layoutGroup,
      android.widget.FrameLayout layoutLocker,
      android.widget.TextView tvStoreNumber,
      android.view.View redDot,
      android.widget.FrameLayout layoutHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStone = layoutStone;
    this.tvEnergy = tvEnergy;
    this.layoutGroup = layoutGroup;
    this.layoutLocker = layoutLocker;
    this.tvStoreNumber = tvStoreNumber;
    this.redDot = redDot;
    this.layoutHelp = layoutHelp;
  }

  @NonNull
  public static ViewLuckyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.view_lucky_title, root, attachToRoot);
  }

  @NonNull
  public static ViewLuckyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Takes a view already inflated from view_lucky_title and returns its binding.
   */
  public static ViewLuckyTitleBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
