/*
 * Holds typed references to the views of the activity_rubiks_record layout, plus a bindable
 * RubiksCubeRecordActivity that the back click is routed to. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_rubiks_record, and the library supplies
 * the concrete subclass that fills the fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.RubiksCubeRecordActivity;

public abstract class ActivityRubiksRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRecycle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Target of the click handler. It is null until setView runs, and it is protected so the
   * subclass can assign it.
   */
  @Bindable
  protected RubiksCubeRecordActivity mView;

  /**
   * The subclass relies on this parameter order when it casts its mapped view array.
   */
  protected ActivityRubiksRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHead, ImageView ivBack, LinearLayout llEmpty, LinearLayout llRecycle,
      RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llRecycle = llRecycle;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the activity, sets its dirty bit and schedules a rebind.
   */
  public abstract void setView(@Nullable RubiksCubeRecordActivity view);

  /**
   * Returns the last value passed to setView, so it is null before the first call.
   */
  @Nullable
  public RubiksCubeRecordActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRubiksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubiksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rubiks_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityRubiksRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubiksRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rubiks_record, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of activity_rubiks_record.
   */
  public static ActivityRubiksRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRubiksRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRubiksRecordBinding)bind(component, view, R.layout.activity_rubiks_record);
  }
}
