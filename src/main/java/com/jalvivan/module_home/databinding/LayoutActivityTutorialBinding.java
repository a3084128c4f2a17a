/*
 * Holds the three views of the tutorial screen layout that callers reach directly, and a factory
 * that inflates that layout into a concrete binding. The subclass supplies the view lookup and the
 * rebinding logic. Since the binding declares no data variables, these view fields are its only
 * public surface.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;

public abstract class LayoutActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  protected LayoutActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, ImageView ivBack, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivBack = ivBack;
    this.recycler = recycler;
  }

  @NonNull
  public static LayoutActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutActivityTutorialBinding>inflateInternal(inflater, R.layout.layout_activity_tutorial, null, false, DataBindingUtil.getDefaultComponent());
  }
}
