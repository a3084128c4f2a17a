/*
 * Abstract binding for the dialog_rubiks_cube_delete layout, holding one bindable
 * DialogRubiksDelete that the subclass uses to route button clicks. inflate builds the layout with
 * the default binding component, and setView is left to the subclass so it can mark itself dirty.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.DialogRubiksDelete;

public abstract class DialogRubiksCubeDeleteBinding extends ViewDataBinding {
  @Bindable
  protected DialogRubiksDelete mView;

  protected DialogRubiksCubeDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable DialogRubiksDelete view);

  @Nullable
  public DialogRubiksDelete getView() {
    return mView;
  }

  @NonNull
  public static DialogRubiksCubeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the caller must add the returned root to its container
    // itself.
    return ViewDataBinding.<DialogRubiksCubeDeleteBinding>inflateInternal(inflater, R.layout.dialog_rubiks_cube_delete, null, false, DataBindingUtil.getDefaultComponent());
  }
}
