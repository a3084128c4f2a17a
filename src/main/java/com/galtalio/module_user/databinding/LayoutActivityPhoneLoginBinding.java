/*
 * Holds typed references to the phone login screen's views: the phone and code inputs, the login
 * button, the check and clean images, the containers, text views and separator views, plus the
 * bound PhoneLoginActivity variable. Static inflate and bind factories work on
 * layout_activity_phone_login. The overloads that take no component supply DataBindingUtil's
 * default and delegate to the deprecated overloads that call ViewDataBinding.
 * LayoutActivityPhoneLoginBindingImpl fills every field in its constructor and implements setView.
 * Of these views, it attaches behaviour only to ivCheck and sets text only on tvBaNum; the rest
 * are only exposed as fields.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.PhoneLoginActivity;

public abstract class LayoutActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final LinearLayout containerOneKey;

  @NonNull
  public final LinearLayout containerOther;

  @NonNull
  public final LinearLayout containerWx;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClean;

  /**
   * Typed as plain View, so only View methods are available on line, line5, wire1 and wire2
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBaNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  @NonNull
  public final View wire1;

  @NonNull
  public final View wire2;

  /**
   * The activity that the check image's click is sent to; getView returns it, and it is null until
   * setView stores one.
   */
  @Bindable
  protected PhoneLoginActivity mView;

  /**
   * The argument order must match the order the subclass reads views from its bindings array.
   * Swapping two arguments of the same type, such as two of the five LinearLayouts, would still
   * compile but assign the wrong view to a field.
   */
  protected LayoutActivityPhoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, LinearLayout container, LinearLayout containerBtn,
      LinearLayout containerOneKey, LinearLayout containerOther, LinearLayout containerWx,
      EditText etInputCode, EditText etInputPhone, FrameLayout fl1, ImageView ivBack,
      ImageView ivCheck, ImageView ivClean, View line, View line5, TextView tv1, TextView tv2,
      TextView tvBaNum, TextView tvHint, TextView tvOtherLogin, TextView tvPrivacy,
      TextView tvTitle, TextView tvVerifyCode, View wire1, View wire2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.container = container;
    this.containerBtn = containerBtn;
    this.containerOneKey = containerOneKey;
    this.containerOther = containerOther;
    this.containerWx = containerWx;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.fl1 = fl1;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivClean = ivClean;
    this.line = line;
    this.line5 = line5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBaNum = tvBaNum;
    this.tvHint = tvHint;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
    this.wire1 = wire1;
    this.wire2 = wire2;
  }

  /**
   * Implemented by the subclass, which stores the activity, marks it dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable PhoneLoginActivity view);

  @Nullable
  public PhoneLoginActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_activity_phone_login, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.layout_activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned without a parent.
    return ViewDataBinding.<LayoutActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.layout_activity_phone_login, null, false, component);
  }

  public static LayoutActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityPhoneLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind being given this layout's id, so the binding it
    // returns is of this type.
    return (LayoutActivityPhoneLoginBinding)bind(component, view, R.layout.layout_activity_phone_login);
  }
}
