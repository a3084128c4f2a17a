/*
 * Exposes the views of the layout_activity_new_bind_phone screen as public final fields and holds
 * a nullable BindPhoneActivity as the bound variable mView. The static inflate and bind methods
 * all name that layout and go through ViewDataBinding. The concrete subclass does the view lookup
 * and implements setView. The view fields are set once by the constructor; only mView changes,
 * through setView.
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
import com.galtalio.module_user.activity.BindPhoneActivity;

public abstract class LayoutActivityNewBindPhoneBinding extends ViewDataBinding {
  /**
   * btLogin, ivBack, ivCheck and tvVerifyCode also receive click listeners in the subclass. The
   * other handles are exposed only for direct access.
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
   * Typed as RoundImageView, so if the layout changed this view to a plain ImageView, the
   * subclass's cast would fail at runtime.
   */
  @NonNull
  public final RoundImageView ivLoginLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Null until setView runs, and getView returns it as is.
   */
  @Bindable
  protected BindPhoneActivity mView;

  /**
   * Arguments are assigned in the order received, and that order must match the subclass call.
   * Swapping the two EditText or two ImageView arguments would still compile but would bind the
   * wrong views.
   */
  protected LayoutActivityNewBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btLogin, LinearLayout containerBtn, EditText etInputPhone,
      EditText etVerifyCode, ImageView ivBack, ImageView ivCheck, RoundImageView ivLoginLogo,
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

  public abstract void setView(@Nullable BindPhoneActivity view);

  @Nullable
  public BindPhoneActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root still supplies layout
   * parameters but the view is not added to it.
   */
  @NonNull
  public static LayoutActivityNewBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityNewBindPhoneBinding>inflateInternal(inflater, R.layout.layout_activity_new_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static LayoutActivityNewBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityNewBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutActivityNewBindPhoneBinding>inflateInternal(inflater, R.layout.layout_activity_new_bind_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutActivityNewBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityNewBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutActivityNewBindPhoneBinding)bind(component, view, R.layout.layout_activity_new_bind_phone);
  }
}
