/*
 * Exposes the home formula layout's ad container, two banner TextViews and formula list, plus a
 * factory that inflates that layout into the concrete binding. With no data variables, the
 * banners' content and the recycler's adapter are set on these fields by code outside the binding.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentHomeFormulaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdFormula;

  @NonNull
  public final TextView ivBanner1;

  @NonNull
  public final TextView ivBanner2;

  @NonNull
  public final RecyclerView recyclerFormula;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots 3, 1, 2 and 4 to
   * match.
   */
  protected LayoutFragmentHomeFormulaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdFormula, TextView ivBanner1, TextView ivBanner2, RecyclerView recyclerFormula) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdFormula = flAdFormula;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.recyclerFormula = recyclerFormula;
  }

  @NonNull
  public static LayoutFragmentHomeFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentHomeFormulaBinding>inflateInternal(inflater, R.layout.layout_fragment_home_formula, null, false, DataBindingUtil.getDefaultComponent());
  }
}
