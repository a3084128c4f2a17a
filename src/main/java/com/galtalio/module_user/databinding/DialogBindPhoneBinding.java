/*
 * Typed binding for the dialog_bind_phone layout, which has no bindable variables. It holds three
 * text views found by id, and its static factories inflate or wrap the layout through the default
 * component. No click handling is bound here.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtalio.module_user.R;

public abstract class DialogBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Receives the three views that DialogBindPhoneBindingImpl has already resolved from its
   * bindings array.
   */
  protected DialogBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvChange, TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a dialog_bind_phone root that is already inflated.
   */
  public static DialogBindPhoneBinding bind(@NonNull View view) {
    return (DialogBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_bind_phone);
  }
}
