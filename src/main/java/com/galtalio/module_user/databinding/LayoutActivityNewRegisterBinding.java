/*
 * Holds typed references to the register screen's views and the RegisterActivity variable bound to
 * them, and offers static factories that inflate or bind layout_activity_new_register. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, and those do the work through ViewDataBinding.
 * LayoutActivityNewRegisterBindingImpl fills the view fields once in its constructor and
 * implements setView.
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
import com.galtalio.module_user.activity.RegisterActivity;

public abstract class LayoutActivityNewRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final LinearLayout containerBtn;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final TextView tvGoLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * The activity that clicks are sent to; getView returns it, and it is null until setView stores
   * one.
   */
  @Bindable
  protected RegisterActivity mView;

  /**
   * Each view reference is assigned once here, so the final fields cannot point at a different
   * view later. The argument order must match the order the subclass reads views from its bindings
   * array.
   */
  protected LayoutActivityNewRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, LinearLayout containerBtn, EditText etInputPhone, EditText etInputPwd,
      ImageView ivBack, ImageView ivCheck, ImageView ivLoginLogo, TextView tvGoLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLoginLogo = ivLoginLogo;
    this.tvGoLogin = tvGoLogin;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable RegisterActivity view);

  @Nullable
  public RegisterActivity getView() {
    return mView;
  }

  @NonNull
  public static LayoutActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_activity_new_register, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutActivityNewRegisterBinding>inflateInternal(inflater, R.layout.layout_activity_new_register, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree is returned without a parent.
    return ViewDataBinding.<LayoutActivityNewRegisterBinding>inflateInternal(inflater, R.layout.layout_activity_new_register, null, false, component);
  }

  public static LayoutActivityNewRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityNewRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind being given this layout's id, so the binding it
    // returns is of this type.
    return (LayoutActivityNewRegisterBinding)bind(component, view, R.layout.layout_activity_new_register);
  }
}
