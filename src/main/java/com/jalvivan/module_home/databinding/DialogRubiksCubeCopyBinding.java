/*
 * Holds the one id'd view of the dialog_rubiks_cube_copy layout, tvGs, plus a bindable
 * DialogRubiksCopy that the layout's two buttons call into. The static inflate and bind overloads
 * all end in ViewDataBinding with R.layout.dialog_rubiks_cube_copy, and the library supplies the
 * concrete subclass.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.dialog.DialogRubiksCopy;

public abstract class DialogRubiksCubeCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGs;

  /**
   * Click target. It is null until setView runs, and it is protected so the subclass can assign
   * it.
   */
  @Bindable
  protected DialogRubiksCopy mView;

  protected DialogRubiksCubeCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGs = tvGs;
  }

  /**
   * The subclass stores the dialog, sets its dirty bit and schedules a rebind.
   */
  public abstract void setView(@Nullable DialogRubiksCopy view);

  @Nullable
  public DialogRubiksCopy getView() {
    return mView;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static DialogRubiksCubeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRubiksCubeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rubiks_cube_copy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static DialogRubiksCubeCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRubiksCubeCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rubiks_cube_copy, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of dialog_rubiks_cube_copy.
   */
  public static DialogRubiksCubeCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRubiksCubeCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRubiksCubeCopyBinding)bind(component, view, R.layout.dialog_rubiks_cube_copy);
  }
}
