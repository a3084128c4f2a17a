/*
 * Exposes the "me" fragment layout's views, including a nested LayoutItemMeBinding for an included
 * layout, plus a factory that inflates the layout into the concrete binding. The nested binding is
 * a binding, not a view: its own views are reached through layoutItemMe's fields and its root
 * through getRoot(). No data variables are declared, so all content is set through these fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMineAd;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView ivVip;

  @NonNull
  public final ImageView ivVipBs;

  /**
   * Child binding of the included layout. The subclass registers it as contained and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutItemMeBinding layoutItemMe;

  @NonNull
  public final ImageView recommendApp;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvRecomandDesc;

  @NonNull
  public final TextView tvRecomandName;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVip2;

  /**
   * Parameters follow alphabetical field order, and the subclass maps slots onto them; for
   * example, flMineAd comes from slot 9 and layoutItemMe from slot 1.
   */
  protected LayoutFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMineAd, TextView ivClose, ImageView ivUser, TextView ivVip, ImageView ivVipBs, LayoutItemMeBinding layoutItemMe, ImageView recommendApp, TextView tvPower, TextView tvRecomandDesc, TextView tvRecomandName, TextView tvUser, TextView tvVip, TextView tvVip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMineAd = flMineAd;
    this.ivClose = ivClose;
    this.ivUser = ivUser;
    this.ivVip = ivVip;
    this.ivVipBs = ivVipBs;
    this.layoutItemMe = layoutItemMe;
    this.recommendApp = recommendApp;
    this.tvPower = tvPower;
    this.tvRecomandDesc = tvRecomandDesc;
    this.tvRecomandName = tvRecomandName;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
    this.tvVip2 = tvVip2;
  }

  @NonNull
  public static LayoutFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentMeBinding>inflateInternal(inflater, R.layout.layout_fragment_me, null, false, DataBindingUtil.getDefaultComponent());
  }
}
