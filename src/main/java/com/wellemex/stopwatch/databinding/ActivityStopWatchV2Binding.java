/*
 * Gives typed access to the views of the activity_stop_watch_v2 layout, and static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate and bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and calls its
 * deprecated twin. Those twins pass R.layout.activity_stop_watch_v2 to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields are final and set once
 * in the constructor, and a concrete subclass supplies the rebinding behaviour.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wellemex.stopwatch.R;

public abstract class ActivityStopWatchV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAo12;

  @NonNull
  public final TextView tvAo3;

  @NonNull
  public final TextView tvAo5;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvScramble;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores each view exactly as passed, so callers must keep the parameter order. Ten of the
   * twelve views are TextViews, so swapping two of them would still compile and would quietly
   * point a field at the wrong widget.
   */
  protected ActivityStopWatchV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvTime, TextView tvAdd, TextView tvAo12, TextView tvAo3, TextView tvAo5, TextView tvBest, TextView tvClear, TextView tvScramble, TextView tvStart, TextView tvStatistics, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvTime = rvTime;
    this.tvAdd = tvAdd;
    this.tvAo12 = tvAo12;
    this.tvAo3 = tvAo3;
    this.tvAo5 = tvAo5;
    this.tvBest = tvBest;
    this.tvClear = tvClear;
    this.tvScramble = tvScramble;
    this.tvStart = tvStart;
    this.tvStatistics = tvStatistics;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityStopWatchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With a null
    // root it is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopWatchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_stop_watch_v2 and returns the binding created for
    // it. The explicit type argument types that result as this class instead of a plain
    // ViewDataBinding.
    return ViewDataBinding.<ActivityStopWatchV2Binding>inflateInternal(inflater, R.layout.activity_stop_watch_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopWatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStopWatchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the returned root
    // view has no parent until the caller adds it somewhere.
    return ViewDataBinding.<ActivityStopWatchV2Binding>inflateInternal(inflater, R.layout.activity_stop_watch_v2, null, false, component);
  }

  public static ActivityStopWatchV2Binding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, for example content set on the activity,
    // instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStopWatchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up a binding for the given layout id and the result is cast to this
    // type. The view is expected to be the root of activity_stop_watch_v2.
    return (ActivityStopWatchV2Binding)bind(component, view, R.layout.activity_stop_watch_v2);
  }
}
