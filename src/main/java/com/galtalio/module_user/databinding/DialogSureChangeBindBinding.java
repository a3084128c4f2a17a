/*
 * Declares the typed view handles and the one bindable variable, a DialogSureChangeBind dialog,
 * for the dialog_sure_change_bind layout. It also provides static factories that inflate that
 * layout or wrap an existing view. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the concrete subclass does the view lookup and implements setView.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.dialog.DialogSureChangeBind;

public abstract class DialogSureChangeBindBinding extends ViewDataBinding {
  /**
   * Like the other handles, this is filled once by the constructor with a view the subclass has
   * already located, and it never changes afterwards.
   */
  @NonNull
  public final EditText etVerfy;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setView assigns it, and getView returns it unchanged.
   */
  @Bindable
  protected DialogSureChangeBind mView;

  /**
   * Views arrive in the order etVerfy, line, tvDesc, tvTitle. Swapping the two TextView arguments
   * would still compile but would put the title view in tvDesc.
   */
  protected DialogSureChangeBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerfy, View line, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerfy = etVerfy;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable DialogSureChangeBind view);

  @Nullable
  public DialogSureChangeBind getView() {
    return mView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogSureChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSureChangeBindBinding>inflateInternal(inflater, R.layout.dialog_sure_change_bind, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static DialogSureChangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSureChangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSureChangeBindBinding>inflateInternal(inflater, R.layout.dialog_sure_change_bind, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_sure_change_bind instead of inflating a new one, and
   * casts the result to this type.
   */
  public static DialogSureChangeBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSureChangeBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSureChangeBindBinding)bind(component, view, R.layout.dialog_sure_change_bind);
  }
}
