/*
 * Base binding for the layout_item_reduction layout. It exposes the gif ImageView and a ResExtBean
 * data variable, and its inflate factory builds the concrete subclass through the data binding
 * library. Callers store data through setData, which each subclass implements, and getData returns
 * the value last stored.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutItemReductionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGif;

  @Bindable
  protected ResExtBean mData;

  protected LayoutItemReductionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemReductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root to a view tree itself.
    return ViewDataBinding.<LayoutItemReductionBinding>inflateInternal(inflater, R.layout.layout_item_reduction, null, false, DataBindingUtil.getDefaultComponent());
  }
}
