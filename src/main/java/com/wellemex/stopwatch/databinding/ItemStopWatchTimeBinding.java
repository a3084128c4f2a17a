/*
 * Binding for the item_stop_watch_time layout; it holds one bindable TimeScoreBean variable, data,
 * which a concrete subclass turns into view text. The layout exposes no view fields, so callers
 * interact with the item only through setData, getData and the root view. The static inflate and
 * bind overloads use DataBindingUtil.getDefaultComponent() when no component is given and pass
 * R.layout.item_stop_watch_time to ViewDataBinding.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wellemex.libdatarepository.bean.TimeScoreBean;
import com.wellemex.stopwatch.R;

public abstract class ItemStopWatchTimeBinding extends ViewDataBinding {
  @Bindable
  protected TimeScoreBean mData;

  protected ItemStopWatchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind, so view text
   * changes only after the next executeBindings pass.
   */
  public abstract void setData(@Nullable TimeScoreBean data);

  @Nullable
  public TimeScoreBean getData() {
    return mData;
  }

  @NonNull
  public static ItemStopWatchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to root. List items usually pass the
    // parent with attachToRoot false so layout params are taken from the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopWatchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_stop_watch_time and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<ItemStopWatchTimeBinding>inflateInternal(inflater, R.layout.item_stop_watch_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStopWatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStopWatchTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStopWatchTimeBinding>inflateInternal(inflater, R.layout.item_stop_watch_time, null, false, component);
  }

  public static ItemStopWatchTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStopWatchTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view should be the root of
    // item_stop_watch_time.
    return (ItemStopWatchTimeBinding)bind(component, view, R.layout.item_stop_watch_time);
  }
}
