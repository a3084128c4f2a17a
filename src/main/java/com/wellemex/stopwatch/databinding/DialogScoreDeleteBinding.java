/*
 * Gives typed access to the five TextViews of the dialog_score_delete layout and static factories
 * that inflate it or attach to an inflated instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which hand
 * R.layout.dialog_score_delete to ViewDataBinding. The final fields are set once in the
 * constructor, and a concrete subclass handles rebinding.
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

public abstract class DialogScoreDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvTime;

  /**
   * Every view parameter is a TextView, so the argument order tvCancel, tvDelete, tvDetail,
   * tvModify, tvTime must be kept; a swap compiles but binds the wrong widget.
   */
  protected DialogScoreDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvDetail, TextView tvModify, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvModify = tvModify;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogScoreDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root. A null root returns
    // it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_score_delete and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<DialogScoreDeleteBinding>inflateInternal(inflater, R.layout.dialog_score_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false mean the returned view is not yet in any parent.
    return ViewDataBinding.<DialogScoreDeleteBinding>inflateInternal(inflater, R.layout.dialog_score_delete, null, false, component);
  }

  public static DialogScoreDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; the view should be the root of
    // dialog_score_delete.
    return (DialogScoreDeleteBinding)bind(component, view, R.layout.dialog_score_delete);
  }
}
