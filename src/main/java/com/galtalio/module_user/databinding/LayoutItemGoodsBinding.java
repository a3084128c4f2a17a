/*
 * Holds the views of one goods item (a container, a recommended image and five text views) and
 * three bindable variables: a VipActivity presenter, a GoodsBean item and the item's Integer
 * position. Each variable is stored in a protected field that a plain getter reads, while its
 * setter is abstract and left to a subclass. Static inflate and bind factories create the binding
 * from layout_item_goods; the overloads that take no component supply DataBindingUtil's default
 * component.
 */
package com.galtalio.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.R;
import com.galtalio.module_user.activity.VipActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;

public abstract class LayoutItemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivRecommended;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setPresenter stores a value, like the other two variables.
   */
  @Bindable
  protected VipActivity mPresenter;

  @Bindable
  protected GoodsBean mItemData;

  /**
   * A boxed Integer, so the position can be null, which an int could not be.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * The argument order must match the order a subclass reads views from its bindings array; the
   * five TextView arguments could be swapped without a compile error.
   */
  protected LayoutItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, ImageView ivRecommended, TextView tvAverage, TextView tvOriginalPrice,
      TextView tvPrice, TextView tvRmb, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.ivRecommended = ivRecommended;
    this.tvAverage = tvAverage;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTime = tvTime;
  }

  public abstract void setPresenter(@Nullable VipActivity presenter);

  @Nullable
  public VipActivity getPresenter() {
    return mPresenter;
  }

  /**
   * The three setters are abstract; a subclass decides how storing a value triggers a rebind.
   */
  public abstract void setItemData(@Nullable GoodsBean itemData);

  @Nullable
  public GoodsBean getItemData() {
    return mItemData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_item_goods, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutItemGoodsBinding>inflateInternal(inflater, R.layout.layout_item_goods, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the item view is returned without a parent.
    return ViewDataBinding.<LayoutItemGoodsBinding>inflateInternal(inflater, R.layout.layout_item_goods, null, false, component);
  }

  public static LayoutItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind being given this layout's id, so the binding it
    // returns is of this type.
    return (LayoutItemGoodsBinding)bind(component, view, R.layout.layout_item_goods);
  }
}
