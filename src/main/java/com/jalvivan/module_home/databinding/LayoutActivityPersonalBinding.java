/*
 * Gives typed access to the layout_activity_personal layout: text and image views, a
 * ConstraintLayout and a nested LayoutItemPersonalBinding for an included layout. It declares no
 * variables. The inflate and bind overloads all reach the ViewDataBinding helpers with
 * R.layout.layout_activity_personal, and that id picks the concrete subclass.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUser;

  /**
   * This is a binding rather than a view, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutItemPersonalBinding layoutItemPersonal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVip;

  /**
   * Stores each located view and the nested binding in final fields; the parameters are in
   * field-name order, which the subclass must follow.
   */
  protected LayoutActivityPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUser, ImageView ivBack, ImageView ivUser,
      LayoutItemPersonalBinding layoutItemPersonal, TextView tvTitle, TextView tvUser,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.layoutItemPersonal = layoutItemPersonal;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvVip = tvVip;
  }

  @NonNull
  public static LayoutActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the view to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created.
    return ViewDataBinding.<LayoutActivityPersonalBinding>inflateInternal(inflater, R.layout.layout_activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<LayoutActivityPersonalBinding>inflateInternal(inflater, R.layout.layout_activity_personal, null, false, component);
  }

  public static LayoutActivityPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout for the cast to hold.
    return (LayoutActivityPersonalBinding)bind(component, view, R.layout.layout_activity_personal);
  }
}
