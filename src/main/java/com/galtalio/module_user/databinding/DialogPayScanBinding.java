/*
 * Typed binding for the dialog_pay_scan layout, which has no bindable variables. It holds an image
 * view and a close text found by id, plus static factories that inflate or wrap the layout through
 * the default component.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtalio.module_user.R;

public abstract class DialogPayScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvClose;

  /**
   * Stores the two views that DialogPayScanBindingImpl resolved. The local field count passed from
   * there is zero.
   */
  protected DialogPayScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogPayScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPayScanBinding>inflateInternal(inflater, R.layout.dialog_pay_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a dialog_pay_scan root that is already inflated.
   */
  public static DialogPayScanBinding bind(@NonNull View view) {
    return (DialogPayScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_scan);
  }
}
