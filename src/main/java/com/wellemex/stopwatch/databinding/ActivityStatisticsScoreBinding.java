/*
 * Gives typed access to the six views of the statistics layout that have ids, and to the ways of
 * getting a binding. inflate builds the views from R.layout.activity_statistics_score, and bind
 * wraps a view that is already inflated. Both go through ViewDataBinding with the default
 * component unless a component is passed. ActivityStatisticsScoreBindingImpl fills the final
 * fields with the views its constructor collects.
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

public abstract class ActivityStatisticsScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvScore;

  @NonNull
  public final TextView tvAo12;

  @NonNull
  public final TextView tvAo5;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observed fields the binding tracks;
   * ActivityStatisticsScoreBindingImpl passes 0.
   */
  protected ActivityStatisticsScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvScore, TextView tvAo12, TextView tvAo5, TextView tvBest, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvScore = rvScore;
    this.tvAo12 = tvAo12;
    this.tvAo5 = tvAo5;
    this.tvBest = tvBest;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityStatisticsScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true, the
    // inflated views are added to root.
    return ViewDataBinding.<ActivityStatisticsScoreBinding>inflateInternal(inflater, R.layout.activity_statistics_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticsScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's layout_ attributes get no parent to apply
    // to.
    return ViewDataBinding.<ActivityStatisticsScoreBinding>inflateInternal(inflater, R.layout.activity_statistics_score, null, false, component);
  }

  public static ActivityStatisticsScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must come from
    // activity_statistics_score.
    return (ActivityStatisticsScoreBinding)bind(component, view, R.layout.activity_statistics_score);
  }
}
