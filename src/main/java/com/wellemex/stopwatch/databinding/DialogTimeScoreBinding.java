/*
 * Gives typed access to the five TextViews of the dialog_time_score layout, plus static factories
 * that inflate it or attach to an instance already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which pass
 * R.layout.dialog_time_score to ViewDataBinding. The final fields are filled once in the
 * constructor, and a concrete subclass performs the rebinding.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wellemex.stopwatch.R;

public abstract class DialogTimeScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFormulas;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  /**
   * All five parameters are TextViews, so the order tvDate, tvFormulas, tvRemarks, tvSure, tvTime
   * must be kept; a swapped argument would compile silently.
   */
  protected DialogTimeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvFormulas, TextView tvRemarks, TextView tvSure, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvFormulas = tvFormulas;
    this.tvRemarks = tvRemarks;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the view to root. A null root leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_time_score and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<DialogTimeScoreBinding>inflateInternal(inflater, R.layout.dialog_time_score, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return ViewDataBinding.<DialogTimeScoreBinding>inflateInternal(inflater, R.layout.dialog_time_score, null, false, component);
  }

  public static DialogTimeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view should be the root of
    // dialog_time_score.
    return (DialogTimeScoreBinding)bind(component, view, R.layout.dialog_time_score);
  }
}
