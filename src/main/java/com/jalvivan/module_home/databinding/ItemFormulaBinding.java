/*
 * Abstract binding for the item_formula layout, exposing the root LinearLayout as roots and one
 * bindable TrainBean called data. getData returns the last value given to setData. The subclass
 * implements setData so that it marks itself dirty and schedules the text update. inflate builds
 * the layout unattached with the default binding component.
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
import com.wellemex.libdatarepository.bean.TrainBean;

public abstract class ItemFormulaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout roots;

  @Bindable
  protected TrainBean mData;

  protected ItemFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roots = roots;
  }

  public abstract void setData(@Nullable TrainBean data);

  @Nullable
  public TrainBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFormulaBinding>inflateInternal(inflater, R.layout.item_formula, null, false, DataBindingUtil.getDefaultComponent());
  }
}
