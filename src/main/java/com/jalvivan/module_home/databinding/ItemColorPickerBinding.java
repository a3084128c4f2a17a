/*
 * Abstract binding for the item_color_picker layout that exposes the root FrameLayout and the
 * ImageView ivPicker as final fields set in the constructor. It declares no bindable variable, so
 * it serves only as view lookup. inflate creates the layout unattached with the default binding
 * component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class ItemColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivPicker;

  protected ItemColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, ImageView ivPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivPicker = ivPicker;
  }

  @NonNull
  public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemColorPickerBinding>inflateInternal(inflater, R.layout.item_color_picker, null, false, DataBindingUtil.getDefaultComponent());
  }
}
