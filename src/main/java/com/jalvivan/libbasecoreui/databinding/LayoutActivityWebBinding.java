/*
 * Gives typed access to the three id-carrying views of layout_activity_web: a back ImageView, a
 * title TextView and a WebView from the imported SDK rather than android.webkit. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Callers therefore get the generated LayoutActivityWebBindingImpl behind
 * this abstract type. Overloads that take no component pass DataBindingUtil's default one.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;
import com.tencent.smtt.sdk.WebView;

public abstract class LayoutActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * The subclass finds and casts these views from its mapped bindings array. Because the fields
   * are final, they point at the same views for the whole life of the binding.
   */
  protected LayoutActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityWebBinding>inflateInternal(inflater, R.layout.layout_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<LayoutActivityWebBinding>inflateInternal(inflater, R.layout.layout_activity_web, null, false, component);
  }

  public static LayoutActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityWebBinding)bind(component, view, R.layout.layout_activity_web);
  }
}
