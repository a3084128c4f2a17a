/*
 * Gives typed access to the three id-carrying TextViews of tips_fragment_message: a content text
 * and two buttons, cancel and sure. Each inflate overload ends in inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. Callers therefore get the generated
 * TipsFragmentMessageBindingImpl behind this abstract type. Overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;

public abstract class TipsFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The three views come from the subclass's mapped bindings array. As final fields, they keep
   * pointing at the same views for as long as the binding lives.
   */
  protected TipsFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static TipsFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TipsFragmentMessageBinding>inflateInternal(inflater, R.layout.tips_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static TipsFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsFragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is left unattached and gets no parent
    // layout params, so the caller must add it to a view tree.
    return ViewDataBinding.<TipsFragmentMessageBinding>inflateInternal(inflater, R.layout.tips_fragment_message, null, false, component);
  }

  public static TipsFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TipsFragmentMessageBinding)bind(component, view, R.layout.tips_fragment_message);
  }
}
