/*
 * Declares typed view fields and three bindable variables for the item_rubiks_cube_record row
 * layout, plus inflate and bind factories for it. The variables live here but are changed only
 * through abstract setters, so the subclass decides which of them trigger a view refresh. The
 * getters return the last stored value, which is null until a setter runs.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.RubiksCubeRecordActivity;
import com.wellemex.libdatarepository.bean.RubiksCubeRecordBean;

public abstract class ItemRubiksCubeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMogs;

  @NonNull
  public final TextView tvPlay;

  /**
   * Holds the screen object the row refers to; it changes only through setPresenter.
   */
  @Bindable
  protected RubiksCubeRecordActivity mPresenter;

  /**
   * Boxed so it can be null; the subclass unboxes null as 0 when it formats the row number.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * Record whose fields the subclass copies into the row's text views.
   */
  @Bindable
  protected RubiksCubeRecordBean mItemData;

  protected ItemRubiksCubeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCheck, TextView tvDelete, AppCompatTextView tvMogs, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvDelete = tvDelete;
    this.tvMogs = tvMogs;
    this.tvPlay = tvPlay;
  }

  /**
   * Implementations must write mPresenter, since getPresenter reads only that field.
   */
  public abstract void setPresenter(@Nullable RubiksCubeRecordActivity presenter);

  @Nullable
  public RubiksCubeRecordActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must write mItemPosition and decide whether the change triggers a rebind.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  /**
   * Implementations must write mItemData, which getItemData returns unchanged.
   */
  public abstract void setItemData(@Nullable RubiksCubeRecordBean itemData);

  @Nullable
  public RubiksCubeRecordBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemRubiksCubeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubiksCubeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with R.layout.item_rubiks_cube_record, so the concrete
    // binding class is chosen from that layout id.
    return ViewDataBinding.<ItemRubiksCubeRecordBinding>inflateInternal(inflater, R.layout.item_rubiks_cube_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRubiksCubeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRubiksCubeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ItemRubiksCubeRecordBinding>inflateInternal(inflater, R.layout.item_rubiks_cube_record, null, false, component);
  }

  public static ItemRubiksCubeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRubiksCubeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_rubiks_cube_record inflation for the cast to hold.
    return (ItemRubiksCubeRecordBinding)bind(component, view, R.layout.item_rubiks_cube_record);
  }
}
