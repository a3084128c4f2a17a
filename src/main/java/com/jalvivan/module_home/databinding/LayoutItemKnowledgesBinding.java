/*
 * Declares the typed binding for the layout_item_knowledges layout. It exposes no views and no
 * variables. Its static inflate builds the layout through the data binding library, which returns
 * the concrete binding for that layout.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutItemKnowledgesBinding extends ViewDataBinding {
  /**
   * The local field count is handed straight to ViewDataBinding; the concrete subclass passes 0
   * because it observes no fields.
   */
  protected LayoutItemKnowledgesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and attachToParent false, so the caller must attach getRoot() itself;
   * the default binding component is used.
   */
  @NonNull
  public static LayoutItemKnowledgesBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemKnowledgesBinding>inflateInternal(inflater, R.layout.layout_item_knowledges, null, false, DataBindingUtil.getDefaultComponent());
  }
}
