/*
 * Holds the views of a layout with phone and password inputs, a back button, a check toggle, a
 * round logo image and an ivWechat image, plus the bindable LoginActivity they report to. The
 * static inflate and bind methods create an instance for R.layout.layout_activity_new_login. A
 * subclass fills the fields through the protected constructor and implements setView. Until
 * setView receives an activity, getView returns null.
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

import com.jalvivan.libbasecoreui.widget.RoundImageView;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.LoginActivity;

public abstract class LayoutActivityNewLoginBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected LoginActivity mView;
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
  /**
   * Declared as RoundImageView rather than ImageView, so the subclass's cast for this slot must
   * use that type.
   */
  @NonNull
  public final RoundImageView ivLoginLogo;
  @NonNull
  public final ImageView ivWechat;
  @NonNull
  public final TextView tvOther;
  @NonNull
  public final TextView tvPrivacy;
  @NonNull
  public final TextView tvTitle;
  /**
   * The parameter order is fixed: the subclass passes each widget in this sequence, and a swap
   * would silently mismatch fields.
   */
  protected LayoutActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogin,
      LinearLayout containerBtn, EditText etInputPhone, EditText etInputPwd, ImageView ivBack,
      ImageView ivCheck, RoundImageView ivLoginLogo, ImageView ivWechat, TextView tvOther,
      TextView tvPrivacy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.containerBtn = containerBtn;
    this.etInputPhone = etInputPhone;
    this.etInputPwd = etInputPwd;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivLoginLogo = ivLoginLogo;
    this.ivWechat = ivWechat;
    this.tvOther = tvOther;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
  }
  /**
   * The implementation stores the activity into mView and asks for a rebind.
   */
  public abstract void setView(@Nullable LoginActivity View);
  @Nullable
  public LoginActivity getView() {
    return mView;
  }
  @NonNull
  public static LayoutActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is attached to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return ViewDataBinding.<LayoutActivityNewLoginBinding>inflateInternal(inflater, R.layout.layout_activity_new_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutActivityNewLoginBinding>inflateInternal(inflater, R.layout.layout_activity_new_login, null, false, bindingComponent);
  }
  @NonNull
  public static LayoutActivityNewLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutActivityNewLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The given view must come from layout_activity_new_login for the cast to succeed.
    return (LayoutActivityNewLoginBinding)bind(bindingComponent, view, R.layout.layout_activity_new_login);
  }
}
