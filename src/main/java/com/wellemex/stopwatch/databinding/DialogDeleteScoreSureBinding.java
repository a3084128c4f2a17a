/*
 * Gives typed access to the three TextViews of the dialog_delete_score_sure layout and static
 * factories that inflate the layout or attach to a view already inflated from it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to deprecated twins,
 * which pass R.layout.dialog_delete_score_sure to ViewDataBinding. A concrete subclass supplies
 * the views and the rebinding behaviour.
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

public abstract class DialogDeleteScoreSureBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * All three views are TextViews, so the compiler cannot catch a swap. Arguments must follow the
   * parameter order tvCancel, tvContent, tvSure.
   */
  protected DialogDeleteScoreSureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvContent, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogDeleteScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root. With a null root it
    // is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_delete_score_sure and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<DialogDeleteScoreSureBinding>inflateInternal(inflater, R.layout.dialog_delete_score_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteScoreSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false leave the returned view without a parent.
    return ViewDataBinding.<DialogDeleteScoreSureBinding>inflateInternal(inflater, R.layout.dialog_delete_score_sure, null, false, component);
  }

  public static DialogDeleteScoreSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteScoreSureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view should be the root of
    // dialog_delete_score_sure.
    return (DialogDeleteScoreSureBinding)bind(component, view, R.layout.dialog_delete_score_sure);
  }
}
