/*
 * Binding type for the item_stopwatch_mf layout, which declares no view fields and no variables.
 * Each static factory ends in ViewDataBinding with R.layout.item_stopwatch_mf. The short overloads
 * fill in DataBindingUtil's default component and pass it to the deprecated overloads that take a
 * component. Those deprecated overloads then call inflateInternal or bind.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wellemex.stopwatch.R;

public abstract class ItemStopwatchMfBinding extends ViewDataBinding {
  protected ItemStopwatchMfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemStopwatchMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopwatchMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the new view is returned
    // unattached.
    return ViewDataBinding.<ItemStopwatchMfBinding>inflateInternal(inflater, R.layout.item_stopwatch_mf, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStopwatchMfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopwatchMfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout params and is left
    // unattached.
    return ViewDataBinding.<ItemStopwatchMfBinding>inflateInternal(inflater, R.layout.item_stopwatch_mf, null, false, component);
  }

  public static ItemStopwatchMfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStopwatchMfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_stopwatch_mf, the layout id passed here.
    return (ItemStopwatchMfBinding)bind(component, view, R.layout.item_stopwatch_mf);
  }
}
