/*
 * Binding type for item_time_score. It exposes the delete and modify TextViews by id and one
 * bindable variable, data, of type TimeScoreBean. The subclass supplies setData, and getData
 * returns whatever was last stored in mData. The static inflate and bind overloads come in pairs:
 * those without a component use DataBindingUtil's default and hand off to the deprecated
 * overloads, which call ViewDataBinding with R.layout.item_time_score.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wellemex.libdatarepository.bean.TimeScoreBean;
import com.wellemex.stopwatch.R;

public abstract class ItemTimeScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvModify;

  @Bindable
  protected TimeScoreBean mData;

  /**
   * tvDelete and tvModify are the views the subclass maps by id and casts before calling this
   * constructor.
   */
  protected ItemTimeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete, TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvModify = tvModify;
  }

  /**
   * The implementation stores the bean in mData and schedules a rebind. Null is accepted, and the
   * time and average cells then show "--".
   */
  public abstract void setData(@Nullable TimeScoreBean data);

  @Nullable
  public TimeScoreBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeScoreBinding>inflateInternal(inflater, R.layout.item_time_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeScoreBinding>inflateInternal(inflater, R.layout.item_time_score, null, false, component);
  }

  public static ItemTimeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_time_score, the id passed here.
    return (ItemTimeScoreBinding)bind(component, view, R.layout.item_time_score);
  }
}
