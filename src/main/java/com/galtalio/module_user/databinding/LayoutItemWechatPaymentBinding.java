/*
 * Declares the binding for the WeChat payment row layout, whose only view field is the image view
 * cb. The static inflate and bind methods pass layout_item_wechat_payment and the default binding
 * component to ViewDataBinding, which creates the concrete binding.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galtalio.module_user.R;

public abstract class LayoutItemWechatPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cb;

  protected LayoutItemWechatPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  @NonNull
  public static LayoutItemWechatPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemWechatPaymentBinding>inflateInternal(inflater, R.layout.layout_item_wechat_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemWechatPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from layout_item_wechat_payment, since that layout id is used for the
   * lookup.
   */
  public static LayoutItemWechatPaymentBinding bind(@NonNull View view) {
    return (LayoutItemWechatPaymentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_wechat_payment);
  }
}
