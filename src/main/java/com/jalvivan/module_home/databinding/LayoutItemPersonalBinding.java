/*
 * Declares the typed binding for the layout_item_personal layout. It exposes four views by id: two
 * LinearLayout rows, a RelativeLayout and a TextView. It carries no bindable variables, so callers
 * set text and listeners on these fields directly.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutItemPersonalBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it refers to the same view for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final RelativeLayout rlBinder;

  @NonNull
  public final TextView tvUserBind;

  /**
   * The parameters come in alphabetical field order, not bindings-slot order; the concrete
   * subclass performs the slot-to-field mapping.
   */
  protected LayoutItemPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCancel, LinearLayout llLogout, RelativeLayout rlBinder, TextView tvUserBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llLogout = llLogout;
    this.rlBinder = rlBinder;
    this.tvUserBind = tvUserBind;
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() before use.
   */
  @NonNull
  public static LayoutItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemPersonalBinding>inflateInternal(inflater, R.layout.layout_item_personal, null, false, DataBindingUtil.getDefaultComponent());
  }
}
