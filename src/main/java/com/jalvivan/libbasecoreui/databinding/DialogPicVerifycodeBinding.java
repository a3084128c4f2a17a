/*
 * Gives typed access to four views of the dialog_pic_verifycode layout: the ivCode ImageView, the
 * etCode EditText, and the tvCancel and tvSure TextViews. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.dialog_pic_verifycode. The bind overloads wrap an
 * existing view by way of ViewDataBinding.bind and the same layout id. A concrete subclass then
 * finds the four views and passes them to the protected constructor, which stores them once in
 * final fields.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;

public abstract class DialogPicVerifycodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameter order ivCode, etCode, tvCancel, tvSure matches slots 1 to 4 that the subclass
   * casts from its bindings array.
   */
  protected DialogPicVerifycodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCode, EditText etCode, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.etCode = etCode;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPicVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view takes layout params from root. With attachToRoot true, it is also added to
    // root.
    return ViewDataBinding.<DialogPicVerifycodeBinding>inflateInternal(inflater, R.layout.dialog_pic_verifycode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPicVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPicVerifycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must place the returned root, for
    // example as a dialog's content view.
    return ViewDataBinding.<DialogPicVerifycodeBinding>inflateInternal(inflater, R.layout.dialog_pic_verifycode, null, false, component);
  }

  public static DialogPicVerifycodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPicVerifycodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_pic_verifycode, because that layout id picks
    // the binding class.
    return (DialogPicVerifycodeBinding)bind(component, view, R.layout.dialog_pic_verifycode);
  }
}
