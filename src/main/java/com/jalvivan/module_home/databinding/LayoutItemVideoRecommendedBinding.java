/*
 * Base binding for layout_item_video_recommended. It exposes the root LinearLayout as the field
 * root and a ResExtBean data variable, and inflate builds the concrete subclass with the default
 * binding component. The subclass's setData schedules the views to be refreshed from the bean.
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

public abstract class LayoutItemVideoRecommendedBinding extends ViewDataBinding {
  /**
   * Named after the layout's root view; it is the same LinearLayout that the subclass receives at
   * bindings index 0.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemVideoRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemVideoRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemVideoRecommendedBinding>inflateInternal(inflater, R.layout.layout_item_video_recommended, null, false, DataBindingUtil.getDefaultComponent());
  }
}
