/*
 * Typed binding for the activity_vip layout. It holds view handles for the action bar, the image
 * and text views, a RecyclerView, and two included payment layouts that each have their own
 * binding. It also holds a bindable VipActivity and UserInfoBean, and its static factories inflate
 * or wrap the layout through the default component. ActivityVipBindingImpl implements the setters
 * and routes five clicks to the activity.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.wellemex.libdatarepository.bean.UserInfoBean;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOpen;

  @NonNull
  public final ImageView ivCheckHyxz;

  @NonNull
  public final ImageView ivUser;

  /**
   * This is the binding of an included layout rather than a plain view. It is invalidated and
   * rebound together with this one.
   */
  @NonNull
  public final LayoutItemWechatPaymentBinding layoutItemWechatPayment;

  @NonNull
  public final LayoutItemZfbPaymentBinding layoutItemZfbPayment;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVipIntroduce;

  /**
   * The activity that receives onWxPay, onZfbPay, onScanCode, onCheckGmxz and onPay. It is read at
   * click time.
   */
  @Bindable
  protected VipActivity mView;

  /**
   * The user bean held for the layout. In the Impl, setData stores it and marks bit 0x2.
   */
  @Bindable
  protected UserInfoBean mData;

  /**
   * Parameters arrive in alphabetical field order, and the Impl maps each one from its own slot in
   * the bindings array.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOpen, ImageView ivCheckHyxz, ImageView ivUser, LayoutItemWechatPaymentBinding layoutItemWechatPayment, LayoutItemZfbPaymentBinding layoutItemZfbPayment, MyActionBar myActionBar, RecyclerView recyclerView, TextView tvDesc, TextView tvUser, TextView tvVipIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.ivCheckHyxz = ivCheckHyxz;
    this.ivUser = ivUser;
    this.layoutItemWechatPayment = layoutItemWechatPayment;
    this.layoutItemZfbPayment = layoutItemZfbPayment;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvUser = tvUser;
    this.tvVipIntroduce = tvVipIntroduce;
  }

  public abstract void setView(@Nullable VipActivity view);

  @Nullable
  public VipActivity getView() {
    return mView;
  }

  public abstract void setData(@Nullable UserInfoBean data);

  @Nullable
  public UserInfoBean getData() {
    return mData;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps an existing activity_vip root instead of inflating one, and passes the default component
   * along.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return (ActivityVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip);
  }
}
