/*
 * Exposes the back button, title text and list of the formula order layout, and a factory that
 * inflates that layout into the concrete binding. No data variables are declared, so any text or
 * adapter has to be set on these fields directly.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentFormulaOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerFive;

  @NonNull
  public final TextView tvTitle;

  protected LayoutFragmentFormulaOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerFive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerFive = recyclerFive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutFragmentFormulaOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentFormulaOrderBinding>inflateInternal(inflater, R.layout.layout_fragment_formula_order, null, false, DataBindingUtil.getDefaultComponent());
  }
}
