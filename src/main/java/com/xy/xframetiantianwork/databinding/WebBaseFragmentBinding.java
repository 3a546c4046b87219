/*
 * Declares the binding for the web_base_fragment layout and exposes its WebView as mWebView. The
 * inflate overloads go through DataBindingUtil with that layout id. bind wraps a view already
 * inflated from it.
 */
package com.xy.xframetiantianwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivifen.morebox.R;

/**
 * The web page of WebBaseFragment.
 */
public abstract class WebBaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.tencent.smtt.sdk.WebView mWebView;

  /**
   * The constructor is protected, so a subclass supplies the WebView; this binding does not create
   * it.
   */
  protected WebBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tencent.smtt.sdk.WebView mWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebView = mWebView;
  }

  @NonNull
  public static WebBaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.web_base_fragment, root, attachToRoot);
  }

  @NonNull
  public static WebBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static WebBaseFragmentBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
