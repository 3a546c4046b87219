/*
 * Gives typed access to the avatar image, the receiver and address texts and the express list of
 * the express info layout, and creates the binding by inflating R.layout.activity_expressinfo or
 * by binding an already inflated view. A subclass locates the four views and hands them to the
 * constructor, which stores them in final fields.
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

public abstract class ActivityExpressinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvReceiver;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvExpress;

  public ActivityExpressinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivAvatar
      , android.widget.TextView tvReceiver
      , android.widget.TextView tvAddress
      , androidx.recyclerview.widget.RecyclerView rvExpress) {
    // The base class is set up before the view fields are assigned, which are then fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvReceiver = tvReceiver;
    this.tvAddress = tvAddress;
    this.rvExpress = rvExpress;
  }

  @NonNull
  public static ActivityExpressinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_expressinfo, root, attachToRoot);
  }

  @NonNull
  public static ActivityExpressinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a view that is not attached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @Nullable
  public static ActivityExpressinfoBinding bind(@NonNull View view) {
    // Returns any binding already attached to the view instead of creating a second one.
    return DataBindingUtil.bind(view);
  }
}
