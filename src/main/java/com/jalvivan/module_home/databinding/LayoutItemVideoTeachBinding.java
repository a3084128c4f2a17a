/*
 * Base binding for layout_item_video_teach. It exposes the root LinearLayout as roots and a
 * ResExtBean data variable, and inflate builds the concrete subclass with the default binding
 * component. getData returns the bean last passed to setData, which the subclass implements.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemVideoTeachBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass receives at bindings index 0 and clears of its
   * binding tag there.
   */
  @NonNull
  public final LinearLayout roots;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemVideoTeachBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roots = roots;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemVideoTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemVideoTeachBinding>inflateInternal(inflater, R.layout.layout_item_video_teach, null, false, DataBindingUtil.getDefaultComponent());
  }
}
