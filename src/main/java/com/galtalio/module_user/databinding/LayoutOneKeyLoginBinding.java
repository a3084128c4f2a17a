/*
 * Declares the binding for the one-key login layout and exposes its nine views as final, non-null
 * fields that are set once in the constructor. The static inflate and bind methods pass
 * layout_one_key_login and the default binding component to ViewDataBinding, which creates the
 * concrete binding. Callers use the returned instance to reach the views and attach their own
 * listeners, because the layout binds no variables.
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

public abstract class LayoutOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckOneKey;

  @NonNull
  public final TextView tvBaNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ImageView tvOneKeyLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * The implementation passes the views already cast, and their order must match this parameter
   * list, which differs from their slot order.
   */
  protected LayoutOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement, ImageView ivBack, ImageView ivCheckOneKey, TextView tvBaNum, TextView tvHint, ImageView tvOneKeyLogin, TextView tvPhone, TextView tvPhoneLogin, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.ivBack = ivBack;
    this.ivCheckOneKey = ivCheckOneKey;
    this.tvBaNum = tvBaNum;
    this.tvHint = tvHint;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvWxLogin = tvWxLogin;
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutOneKeyLoginBinding>inflateInternal(inflater, R.layout.layout_one_key_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from layout_one_key_login, since that layout id is used for the lookup.
   */
  public static LayoutOneKeyLoginBinding bind(@NonNull View view) {
    return (LayoutOneKeyLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_one_key_login);
  }
}
