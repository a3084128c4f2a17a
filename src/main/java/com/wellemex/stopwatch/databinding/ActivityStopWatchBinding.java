/*
 * Exposes no view fields, so callers get only the root and the binding machinery. inflate builds
 * the views from R.layout.activity_stop_watch, and bind wraps a view that is already inflated.
 * Both pass the default component unless one is given.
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

public abstract class ActivityStopWatchBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count through unchanged; ActivityStopWatchBindingImpl gives 0.
   */
  protected ActivityStopWatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // An explicit component replaces the default, and attachToRoot true adds the inflated views to
    // root.
    return ViewDataBinding.<ActivityStopWatchBinding>inflateInternal(inflater, R.layout.activity_stop_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach the result to anything.
    return ViewDataBinding.<ActivityStopWatchBinding>inflateInternal(inflater, R.layout.activity_stop_watch, null, false, component);
  }

  public static ActivityStopWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for this layout id.
    return (ActivityStopWatchBinding)bind(component, view, R.layout.activity_stop_watch);
  }
}
