/*
 * Gives typed access to seven views of the layout_activity_formula layout: an ImageView, two
 * ImageViewReinforce views, a RecyclerView, two plain Views and a TextView. It declares no
 * variables, so its only job is to locate views. Every inflate and bind overload reaches the
 * ViewDataBinding helpers with R.layout.layout_activity_formula, which picks the concrete subclass
 * returned.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.libbasecoreui.mvvm.view.ImageViewReinforce;
import com.jalvivan.module_home.R;

public abstract class LayoutActivityFormulaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewReinforce ivBanner1;

  @NonNull
  public final ImageViewReinforce ivBanner2;

  @NonNull
  public final RecyclerView recyclerFormulaS;

  @NonNull
  public final View segmentation;

  @NonNull
  public final View segmentation1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already found in the inflated hierarchy and keeps it in a final field.
   * Parameters follow field-name order, not position in the layout, so the subclass must pass them
   * in this order.
   */
  protected LayoutActivityFormulaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageViewReinforce ivBanner1,
      ImageViewReinforce ivBanner2, RecyclerView recyclerFormulaS, View segmentation,
      View segmentation1, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBanner1 = ivBanner1;
    this.ivBanner2 = ivBanner2;
    this.recyclerFormulaS = recyclerFormulaS;
    this.segmentation = segmentation;
    this.segmentation1 = segmentation1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the view to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that is returned.
    return ViewDataBinding.<LayoutActivityFormulaBinding>inflateInternal(inflater, R.layout.layout_activity_formula, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return ViewDataBinding.<LayoutActivityFormulaBinding>inflateInternal(inflater, R.layout.layout_activity_formula, null, false, component);
  }

  public static LayoutActivityFormulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityFormulaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_activity_formula inflation so the cast holds.
    return (LayoutActivityFormulaBinding)bind(component, view, R.layout.layout_activity_formula);
  }
}
