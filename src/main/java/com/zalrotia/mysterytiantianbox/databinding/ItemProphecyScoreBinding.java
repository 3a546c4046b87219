/*
 * Declares the binding for the item_prophecy_score row. It keeps the current ProphetDialogInfoBean
 * in mProphetInfo and leaves setProphetInfo to ItemProphecyScoreBindingImpl, which also fills the
 * views. The inflate and bind methods go through DataBindingUtil, which picks the binding for this
 * layout.
 */
package com.zalrotia.mysterytiantianbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * One settled prophecy in the score dialog. MSimpleMvvmAdapter sets the entry through variable
 * id 22.
 */
public abstract class ItemProphecyScoreBinding extends ViewDataBinding {
  /**
   * Written by setProphetInfo in the subclass and read by getProphetInfo and by each binding pass.
   */
  @Bindable
  protected com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean mProphetInfo;

  protected ItemProphecyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProphetInfo(@Nullable com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean prophetInfo);

  @Nullable
  public com.zalrotia.mysterytiantianbox.bean.ProphetDialogInfoBean getProphetInfo() {
    return mProphetInfo;
  }

  @NonNull
  public static ItemProphecyScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_prophecy_score, root, attachToRoot);
  }

  /**
   * Inflates without a parent, so the root's layout attributes stay unresolved until the row is
   * added to a parent.
   */
  @NonNull
  public static ItemProphecyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProphecyScoreBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
