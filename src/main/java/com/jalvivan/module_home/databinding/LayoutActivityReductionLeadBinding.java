/*
 * Abstract binding for the layout_activity_reduction_lead layout, exposing four views as final
 * fields: the TextView btStart, the ImageView ivBack, the RecyclerView recyclerGif and the
 * TextView tvSubheading. The fields are assigned once in the constructor, and no bindable variable
 * is declared, so the binding serves only as typed view lookup. inflate builds the layout
 * unattached with the default binding component.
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

public abstract class LayoutActivityReductionLeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView btStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerGif;

  @NonNull
  public final TextView tvSubheading;

  protected LayoutActivityReductionLeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btStart, ImageView ivBack, RecyclerView recyclerGif, TextView tvSubheading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStart = btStart;
    this.ivBack = ivBack;
    this.recyclerGif = recyclerGif;
    this.tvSubheading = tvSubheading;
  }

  @NonNull
  public static LayoutActivityReductionLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutActivityReductionLeadBinding>inflateInternal(inflater, R.layout.layout_activity_reduction_lead, null, false, DataBindingUtil.getDefaultComponent());
  }
}
