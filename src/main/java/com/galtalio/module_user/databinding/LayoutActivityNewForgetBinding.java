/*
 * Declares the view fields and the bindable PwdSetActivity for a layout with phone,
 * verification-code and password inputs. It also gives static factories that inflate
 * R.layout.layout_activity_new_forget or bind an existing view of it. A subclass fills the final
 * fields through the protected constructor and implements setView. Callers get an instance from
 * inflate or bind and then pass an activity to setView, since clicks reach nothing while it is
 * null.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;

public abstract class LayoutActivityNewForgetBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.galtalio.module_user.activity.PwdSetActivity mView;
  @NonNull
  public final android.widget.Button btLogin;
  @NonNull
  public final android.widget.LinearLayout containerBtn;
  @NonNull
  public final android.widget.EditText etInputPhone;
  @NonNull
  public final android.widget.EditText etInputPwd;
  @NonNull
  public final android.widget.EditText etVerifyCode;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.ImageView ivCheck;
  @NonNull
  public final android.widget.ImageView ivLoginLogo;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.TextView tvVerifyCode;
  /**
   * Every view field is final and set only here. The subclass must pass the views in exactly this
   * parameter order, or fields would point at the wrong widgets.
   */
  protected LayoutActivityNewForgetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btLogin,
      android.widget.LinearLayout containerBtn, android.widget.EditText etInputPhone,
      android.widget.EditText etInputPwd, android.widget.EditText etVerifyCode,
      android.widget.ImageView ivBack, android.widget.ImageView ivCheck,
      android.widget.ImageView ivLoginLogo, android.widget.TextView tvTitle,
      android.widget.TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLoginLogo = ivLoginLogo;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }
  /**
   * The implementation stores the activity in mView and requests a rebind.
   */
  public abstract void setView(@Nullable com.galtalio.module_user.activity.PwdSetActivity View);
  @Nullable
  public com.galtalio.module_user.activity.PwdSetActivity getView() {
    return mView;
  }
  @NonNull
  public static LayoutActivityNewForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutActivityNewForgetBinding>inflateInternal(inflater, R.layout.layout_activity_new_forget, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutActivityNewForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutActivityNewForgetBinding>inflateInternal(inflater, R.layout.layout_activity_new_forget, null, false, bindingComponent);
  }
  @NonNull
  public static LayoutActivityNewForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewForgetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already have been inflated from this layout for the cast to hold.
    return (LayoutActivityNewForgetBinding)bind(bindingComponent, view, R.layout.layout_activity_new_forget);
  }
}
