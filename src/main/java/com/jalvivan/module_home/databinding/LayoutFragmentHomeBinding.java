/*
 * Exposes the home fragment layout's two FrameLayouts and nine TextViews, plus a factory that
 * inflates the layout into the concrete binding. The binding declares no variables, so anything
 * shown on these views is set through the fields.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutFragmentHomeBinding extends ViewDataBinding {
  /**
   * flAd and flAdHome are distinct containers taken from slots 8 and 11; swapping them in the
   * subclass would put content in the wrong container.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flAdHome;

  @NonNull
  public final TextView ivAddColor;

  @NonNull
  public final TextView ivDeleteAd;

  @NonNull
  public final TextView ivDoor;

  @NonNull
  public final TextView ivGs;

  @NonNull
  public final TextView ivOnline;

  @NonNull
  public final TextView ivPhoto;

  @NonNull
  public final TextView ivRecord;

  @NonNull
  public final TextView ivRemoveAd;

  @NonNull
  public final TextView ivTimer;

  /**
   * Parameters arrive in alphabetical field order, not in the order the views are listed in the
   * subclass's id table.
   */
  protected LayoutFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAd, FrameLayout flAdHome, TextView ivAddColor, TextView ivDeleteAd, TextView ivDoor, TextView ivGs, TextView ivOnline, TextView ivPhoto, TextView ivRecord, TextView ivRemoveAd, TextView ivTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flAdHome = flAdHome;
    this.ivAddColor = ivAddColor;
    this.ivDeleteAd = ivDeleteAd;
    this.ivDoor = ivDoor;
    this.ivGs = ivGs;
    this.ivOnline = ivOnline;
    this.ivPhoto = ivPhoto;
    this.ivRecord = ivRecord;
    this.ivRemoveAd = ivRemoveAd;
    this.ivTimer = ivTimer;
  }

  @NonNull
  public static LayoutFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutFragmentHomeBinding>inflateInternal(inflater, R.layout.layout_fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }
}
