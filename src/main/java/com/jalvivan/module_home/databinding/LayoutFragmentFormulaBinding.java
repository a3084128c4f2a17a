/*
 * Exposes the single RecyclerView of the formula list layout and a factory that inflates the
 * layout into the concrete binding. The layout has no data variables, so the recycler is the
 * binding's only public view.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentFormulaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected LayoutFragmentFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutFragmentFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentFormulaBinding>inflateInternal(inflater, R.layout.layout_fragment_formula, null, false, DataBindingUtil.getDefaultComponent());
  }
}
