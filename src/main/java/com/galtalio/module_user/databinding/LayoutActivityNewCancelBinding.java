/*
 * Declares the view handles and the bindable DeleteAccountActivity variable for the
 * layout_activity_new_cancel screen, along with static factories that inflate that layout or wrap
 * an existing view. Each factory resolves to ViewDataBinding.inflateInternal or bind with this
 * layout id, and the concrete subclass supplies setView. The field names and order match the
 * bind-phone binding, except that ivLoginLogo is a plain ImageView here.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.DeleteAccountActivity;

public abstract class LayoutActivityNewCancelBinding extends ViewDataBinding {
  /**
   * Every handle is a non-null, final reference assigned once by the constructor.
   */
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass for this view
   * without failing the cast.
   */
  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Null until the subclass's setView assigns it, and getView returns it unchanged.
   */
  @Bindable
  protected DeleteAccountActivity mView;

  /**
   * The argument order must match the subclass call. Same-typed pairs such as etInputPhone and
   * etVerifyCode, or ivBack and ivCheck, would swap silently if reordered.
   */
  protected LayoutActivityNewCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, LinearLayout containerBtn, EditText etInputPhone,
      EditText etVerifyCode, ImageView ivBack, ImageView ivCheck, ImageView ivLoginLogo,
      TextView tvTitle, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLoginLogo = ivLoginLogo;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  public abstract void setView(@Nullable DeleteAccountActivity view);

  @Nullable
  public DeleteAccountActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static LayoutActivityNewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityNewCancelBinding>inflateInternal(inflater, R.layout.layout_activity_new_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutActivityNewCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityNewCancelBinding>inflateInternal(inflater, R.layout.layout_activity_new_cancel, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_activity_new_cancel; nothing new is inflated, and
   * the result is cast to this type.
   */
  public static LayoutActivityNewCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityNewCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutActivityNewCancelBinding)bind(component, view, R.layout.layout_activity_new_cancel);
  }
}
