/*
 * Abstract binding for the item_photo_rubiks_cube layout. It exposes four views as final fields:
 * the View dashLine, the nested RecyclerView recycleChild, a FrameLayout named root and the
 * TextView tvContent. It also holds one bindable RubikCubeBean, itemData, whose setter the
 * subclass implements to flag the change. inflate builds the layout unattached with the default
 * binding component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.RubikCubeBean;

public abstract class ItemPhotoRubiksCubeBinding extends ViewDataBinding {
  @NonNull
  public final View dashLine;

  @NonNull
  public final RecyclerView recycleChild;

  /**
   * This root is a child FrameLayout and not the binding's own root view, which the subclass keeps
   * separately as mboundView0.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected RubikCubeBean mItemData;

  protected ItemPhotoRubiksCubeBinding(Object _bindingComponent, View _root, int _localFieldCount, View dashLine, RecyclerView recycleChild, FrameLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dashLine;
    this.recycleChild = recycleChild;
    this.root = root;
    this.tvContent = tvContent;
  }

  public abstract void setItemData(@Nullable RubikCubeBean itemData);

  @Nullable
  public RubikCubeBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemPhotoRubiksCubeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPhotoRubiksCubeBinding>inflateInternal(inflater, R.layout.item_photo_rubiks_cube, null, false, DataBindingUtil.getDefaultComponent());
  }
}
