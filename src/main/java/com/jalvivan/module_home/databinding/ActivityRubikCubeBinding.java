/*
 * Holds typed references to the views of the activity_rubik_cube layout, plus a bindable
 * RubikCubeActivity that receives the layout's click handlers. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_rubik_cube, and the data binding library
 * supplies the concrete subclass that fills these fields. Callers then read views through the
 * public final fields and attach the activity with setView.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.round.RoundButton;
import com.jalvivan.libbasecoreui.round.RoundFrameLayout;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.RubikCubeActivity;

public abstract class ActivityRubikCubeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final NestedScrollView clHy;

  @NonNull
  public final NestedScrollView colorScroll;

  @NonNull
  public final RoundFrameLayout fl1;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleColor;

  @NonNull
  public final RecyclerView recycleRubiks;

  @NonNull
  public final RecyclerView recycleSelectMf;

  @NonNull
  public final RoundFrameLayout rlColor;

  @NonNull
  public final RoundFrameLayout rlSelectMf;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final RoundButton tvRubikCube;

  @NonNull
  public final TextView tvTitle;

  /**
   * Activity that the click handlers call into. It is null until setView runs, and it is protected
   * so the subclass's setView can assign it.
   */
  @Bindable
  protected RubikCubeActivity mView;

  /**
   * Receives the views in a fixed parameter order, which the subclass must match when it casts its
   * mapped view array. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityRubikCubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColor, NestedScrollView clHy, NestedScrollView colorScroll,
      RoundFrameLayout fl1, FrameLayout flHead, ImageView ivBack, RecyclerView recycleColor,
      RecyclerView recycleRubiks, RecyclerView recycleSelectMf, RoundFrameLayout rlColor,
      RoundFrameLayout rlSelectMf, TextView tv1, TextView tv2, RoundButton tvRubikCube,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColor = clColor;
    this.clHy = clHy;
    this.colorScroll = colorScroll;
    this.fl1 = fl1;
    this.flHead = flHead;
    this.ivBack = ivBack;
    this.recycleColor = recycleColor;
    this.recycleRubiks = recycleRubiks;
    this.recycleSelectMf = recycleSelectMf;
    this.rlColor = rlColor;
    this.rlSelectMf = rlSelectMf;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvRubikCube = tvRubikCube;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the activity, marks it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable RubikCubeActivity view);

  /**
   * Returns the last value given to setView, so it is null before the first call or after
   * setView(null).
   */
  @Nullable
  public RubikCubeActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component; root and attachToRoot mean the same as for
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityRubikCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default lets a custom DataBindingComponent supply the binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityRubikCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rubik_cube, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it, for example with setContentView.
   */
  @NonNull
  public static ActivityRubikCubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRubikCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_rubik_cube, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of activity_rubik_cube; the result is a
   * typed cast of the library's bind result.
   */
  public static ActivityRubikCubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRubikCubeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRubikCubeBinding)bind(component, view, R.layout.activity_rubik_cube);
  }
}
