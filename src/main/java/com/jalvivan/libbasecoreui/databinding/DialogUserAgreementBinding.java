/*
 * Holds the agreement, tvAgree and tvCancel TextViews of the dialog_user_agreement layout in final
 * fields. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.dialog_user_agreement. The bind overloads take a view already inflated from that layout
 * and pass it through ViewDataBinding.bind. Both routes produce a concrete subclass that locates
 * the three views and supplies them to the protected constructor.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;

public abstract class DialogUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * The order agreement, tvAgree, tvCancel corresponds to slots 1, 2 and 3 of the subclass's
   * bindings array.
   */
  protected DialogUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement, TextView tvAgree, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default DataBindingComponent is used, and it is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout params. When it is true, the inflated
    // view is added to root straight away.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and no parent layout params, so the caller is responsible
    // for attaching it.
    return ViewDataBinding.<DialogUserAgreementBinding>inflateInternal(inflater, R.layout.dialog_user_agreement, null, false, component);
  }

  public static DialogUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding works only on a dialog_user_agreement root view, because the layout id determines
    // which binding class is constructed.
    return (DialogUserAgreementBinding)bind(component, view, R.layout.dialog_user_agreement);
  }
}
