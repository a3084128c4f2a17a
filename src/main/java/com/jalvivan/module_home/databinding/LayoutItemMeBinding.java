/*
 * Declares the typed binding for the layout_item_me layout. It exposes nine views by their ids: an
 * ad FrameLayout, seven LinearLayout rows and a ToggleButton. It has no bindable variables, so
 * callers work with these fields directly, and the concrete subclass only resolves which mapped
 * view goes into each field.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutItemMeBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it refers to the same view for the
   * life of the binding.
   */
  @NonNull
  public final FrameLayout flAdMine;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final ToggleButton toggleButtonLingsheng;

  /**
   * The view arguments arrive in alphabetical field order rather than in bindings-slot order; each
   * is stored under the field of the same name.
   */
  protected LayoutItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdMine, LinearLayout llAbout, LinearLayout llAgreement, LinearLayout llFeedback, LinearLayout llKf, LinearLayout llMoreSetting, LinearLayout llPrivate, LinearLayout llProblem, ToggleButton toggleButtonLingsheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdMine = flAdMine;
    this.llAbout = llAbout;
    this.llAgreement = llAgreement;
    this.llFeedback = llFeedback;
    this.llKf = llKf;
    this.llMoreSetting = llMoreSetting;
    this.llPrivate = llPrivate;
    this.llProblem = llProblem;
    this.toggleButtonLingsheng = toggleButtonLingsheng;
  }

  /**
   * Inflates detached from any parent; the caller attaches getRoot() and wires up the exposed
   * views.
   */
  @NonNull
  public static LayoutItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemMeBinding>inflateInternal(inflater, R.layout.layout_item_me, null, false, DataBindingUtil.getDefaultComponent());
  }
}
