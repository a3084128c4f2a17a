/*
 * Typed binding for the activity_user_bind layout. It holds three text views found by id and a
 * bindable UserBindActivity, and its static factories inflate or wrap the layout through the
 * default binding component. ActivityUserBindBindingImpl implements setView and the clicks.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.UserBindActivity;

public abstract class ActivityUserBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneHb;

  @NonNull
  public final TextView tvWxBind;

  @NonNull
  public final TextView tvWxPhone;

  /**
   * The activity that receives the toBindWx and toBindPhone clicks. It is read at click time, so
   * while it is null, clicks are ignored.
   */
  @Bindable
  protected UserBindActivity mView;

  protected ActivityUserBindBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhoneHb, TextView tvWxBind, TextView tvWxPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneHb = tvPhoneHb;
    this.tvWxBind = tvWxBind;
    this.tvWxPhone = tvWxPhone;
  }

  public abstract void setView(@Nullable UserBindActivity view);

  @Nullable
  public UserBindActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityUserBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUserBindBinding>inflateInternal(inflater, R.layout.activity_user_bind, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing activity_user_bind root instead of inflating a new one.
   */
  public static ActivityUserBindBinding bind(@NonNull View view) {
    return (ActivityUserBindBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_bind);
  }
}
