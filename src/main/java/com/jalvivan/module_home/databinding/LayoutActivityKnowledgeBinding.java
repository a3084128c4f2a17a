/*
 * Gives typed access to four views of the layout_activity_knowledge layout: an ImageView, a plain
 * View, a RecyclerView and a TextView. It creates the binding by inflating that layout or by
 * binding a view already inflated from it. No variables are declared, so callers use it only to
 * reach the views. Every factory ends in the ViewDataBinding helpers with
 * R.layout.layout_activity_knowledge.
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

import com.jalvivan.module_home.R;

public abstract class LayoutActivityKnowledgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields receive the views in parameter order, which the subclass must match to its mapped
   * slots.
   */
  protected LayoutActivityKnowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, View line, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.line = line;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the view to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that is returned.
    return ViewDataBinding.<LayoutActivityKnowledgeBinding>inflateInternal(inflater, R.layout.layout_activity_knowledge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must place the returned root view.
    return ViewDataBinding.<LayoutActivityKnowledgeBinding>inflateInternal(inflater, R.layout.layout_activity_knowledge, null, false, component);
  }

  public static LayoutActivityKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout for the cast to succeed.
    return (LayoutActivityKnowledgeBinding)bind(component, view, R.layout.layout_activity_knowledge);
  }
}
