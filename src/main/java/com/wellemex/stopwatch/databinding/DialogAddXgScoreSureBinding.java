/*
 * Gives typed access to the views of the dialog_add_xg_score_sure layout: an EditText, a
 * LinearLayout holding three RoundButtons from the libbasecoreui library, and two TextViews.
 * Static inflate and bind overloads create or attach the binding. The forms without a component
 * use DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which hand
 * R.layout.dialog_add_xg_score_sure to ViewDataBinding. The final view fields are set once in the
 * constructor, and a concrete subclass handles rebinding.
 */
package com.wellemex.stopwatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.round.RoundButton;
import com.wellemex.stopwatch.R;

public abstract class DialogAddXgScoreSureBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCj;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final RoundButton rbBz1;

  @NonNull
  public final RoundButton rbBz2;

  @NonNull
  public final RoundButton rbBz3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores each view exactly as passed, so callers must keep the parameter order. rbBz1 to rbBz3
   * share a type, as do tvCancel and tvSure, so a swapped argument would compile and bind the
   * wrong view.
   */
  protected DialogAddXgScoreSureBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCj, LinearLayout llBz, RoundButton rbBz1, RoundButton rbBz2, RoundButton rbBz3, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCj = editCj;
    this.llBz = llBz;
    this.rbBz1 = rbBz1;
    this.rbBz2 = rbBz2;
    this.rbBz3 = rbBz3;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAddXgScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise it
    // is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddXgScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_add_xg_score_sure and returns its binding, typed as
    // this class through the explicit type argument.
    return ViewDataBinding.<DialogAddXgScoreSureBinding>inflateInternal(inflater, R.layout.dialog_add_xg_score_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddXgScoreSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddXgScoreSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned view has no parent until the
    // caller, for example a dialog, adds it.
    return ViewDataBinding.<DialogAddXgScoreSureBinding>inflateInternal(inflater, R.layout.dialog_add_xg_score_sure, null, false, component);
  }

  public static DialogAddXgScoreSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddXgScoreSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type. The view should be the root of
    // dialog_add_xg_score_sure.
    return (DialogAddXgScoreSureBinding)bind(component, view, R.layout.dialog_add_xg_score_sure);
  }
}
