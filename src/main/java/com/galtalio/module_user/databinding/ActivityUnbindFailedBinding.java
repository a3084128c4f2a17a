/*
 * Exposes the activity_unbind_failed layout as a typed binding. The action bar and account title
 * views are final fields, and there are two bindable variables, an activity and a user bean.
 * Static factories inflate the layout, or attach to an existing one, through the default binding
 * component. ActivityUnbindFailedBindingImpl supplies the setters and decides what each variable
 * change redraws.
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
import com.galtalio.module_user.activity.UnBindFailedActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.wellemex.libdatarepository.bean.BindUserBean;

public abstract class ActivityUnbindFailedBinding extends ViewDataBinding {
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvAccountTitle;

  /**
   * The activity whose toChangeBind runs on a click. The Impl reads it at click time, so it may be
   * null.
   */
  @Bindable
  protected UnBindFailedActivity mView;

  /**
   * The user bean drawn into the image and the nickname text, and handed to toChangeBind on a
   * click.
   */
  @Bindable
  protected BindUserBean mData;

  /**
   * Receives the views the subclass has already found. _localFieldCount is the number of observed
   * fields, which is zero in the Impl.
   */
  protected ActivityUnbindFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, MyActionBar myActionBar, TextView tvAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myActionBar = myActionBar;
    this.tvAccountTitle = tvAccountTitle;
  }

  public abstract void setView(@Nullable UnBindFailedActivity view);

  @Nullable
  public UnBindFailedActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable BindUserBean data);

  @Nullable
  public BindUserBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityUnbindFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUnbindFailedBinding>inflateInternal(inflater, R.layout.activity_unbind_failed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnbindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an activity_unbind_failed view that is already inflated, using the default component,
   * instead of inflating a new one.
   */
  public static ActivityUnbindFailedBinding bind(@NonNull View view) {
    return (ActivityUnbindFailedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_unbind_failed);
  }
}
