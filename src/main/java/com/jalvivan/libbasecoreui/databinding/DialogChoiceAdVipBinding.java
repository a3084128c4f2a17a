/*
 * Holds the tvVip and tvAd TextViews of the dialog_choice_ad_vip layout in final fields. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_choice_ad_vip. The
 * bind overloads attach to a view already inflated from that layout. Only a concrete subclass is
 * ever returned, and it looks up both views and hands them to the protected constructor.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;

public abstract class DialogChoiceAdVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvAd;

  /**
   * tvVip comes before tvAd in this constructor, matching slots 1 and 2 in the subclass's bindings
   * array.
   */
  protected DialogChoiceAdVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVip, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVip = tvVip;
    this.tvAd = tvAd;
  }

  @NonNull
  public static DialogChoiceAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on the default DataBindingComponent, which is null unless the app configured one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched to the binding that inflateInternal
    // creates.
    return ViewDataBinding.<DialogChoiceAdVipBinding>inflateInternal(inflater, R.layout.dialog_choice_ad_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoiceAdVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoiceAdVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root with no parent layout params; a dialog that shows it must set its
    // content view from getRoot().
    return ViewDataBinding.<DialogChoiceAdVipBinding>inflateInternal(inflater, R.layout.dialog_choice_ad_vip, null, false, component);
  }

  public static DialogChoiceAdVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoiceAdVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of dialog_choice_ad_vip, because the layout
    // id selects the binding class.
    return (DialogChoiceAdVipBinding)bind(component, view, R.layout.dialog_choice_ad_vip);
  }
}
