/*
 * Gives typed access to the two views of the item_rubiks_cube_child layout. It creates that
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.item_rubiks_cube_child, so the concrete subclass returned is chosen from that layout
 * id. The layout declares no variables, so callers only read the view fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.libbasecoreui.round.RoundFrameLayout;
import com.jalvivan.module_home.R;

public abstract class ItemRubiksCubeChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout rootChild;

  @NonNull
  public final View viewColor;

  /**
   * Subclasses pass the views already located in the inflated hierarchy; both are stored as given
   * and are annotated non-null, so lookup must succeed before construction.
   */
  protected ItemRubiksCubeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout rootChild, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootChild = rootChild;
    this.viewColor = viewColor;
  }

  @NonNull
  public static ItemRubiksCubeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; set attachToRoot true only when root is the parent that
    // should receive the view at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubiksCubeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRubiksCubeChildBinding>inflateInternal(inflater, R.layout.item_rubiks_cube_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRubiksCubeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubiksCubeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is attached nowhere and the caller
    // must add it.
    return ViewDataBinding.<ItemRubiksCubeChildBinding>inflateInternal(inflater, R.layout.item_rubiks_cube_child, null, false, component);
  }

  public static ItemRubiksCubeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRubiksCubeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view, so view should be the root of an
    // item_rubiks_cube_child inflation.
    return (ItemRubiksCubeChildBinding)bind(component, view, R.layout.item_rubiks_cube_child);
  }
}
