/*
 * Offers the tvCancel and tvSure TextViews of the dialog_fragment_close_account layout as final
 * fields. Both the inflate overloads and the bind overloads rely on
 * R.layout.dialog_fragment_close_account. Inflation goes through ViewDataBinding.inflateInternal,
 * while binding wraps an existing view through ViewDataBinding.bind. The result is a concrete
 * subclass that locates both views and passes them to the protected constructor.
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

public abstract class DialogFragmentCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The argument order tvCancel, tvSure mirrors slots 1 and 2 in the subclass's bindings array.
   */
  protected DialogFragmentCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once. When it is false,
    // root only supplies layout params.
    return ViewDataBinding.<DialogFragmentCloseAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached root with no parent layout params, for example for a dialog fragment to
    // return from onCreateView.
    return ViewDataBinding.<DialogFragmentCloseAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_close_account, null, false, component);
  }

  public static DialogFragmentCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCloseAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_fragment_close_account, because the layout id decides
    // which binding class is constructed.
    return (DialogFragmentCloseAccountBinding)bind(component, view, R.layout.dialog_fragment_close_account);
  }
}
