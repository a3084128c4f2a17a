/*
 * Declares the typed binding for the layout_item_pic_text layout. It exposes the outer
 * LinearLayout as roots and holds one bindable ResExtBean variable, data. The concrete subclass
 * implements setData and shows the bean's image and name. getData returns whatever was last set,
 * which may be null.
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

public abstract class LayoutItemPicTextBinding extends ViewDataBinding {
  /**
   * The layout's outer LinearLayout, which the concrete binding takes from bindings[0]; it is the
   * same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout roots;

  /**
   * Written only by setData and read by executeBindings on the next rebind; null until first set.
   */
  @Bindable
  protected ResExtBean mData;

  protected LayoutItemPicTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout roots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roots = roots;
  }

  /**
   * Implementations must store the bean and schedule a rebind so the views follow the new value.
   */
  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() and then calls setData.
   */
  @NonNull
  public static LayoutItemPicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemPicTextBinding>inflateInternal(inflater, R.layout.layout_item_pic_text, null, false, DataBindingUtil.getDefaultComponent());
  }
}
