/*
 * Abstract binding for the layout_activity_timer layout, exposing a Chronometer ctTimer, an
 * ImageView ivBack and three TextViews, ivPause, ivResume and ivStart, as final fields assigned
 * once in the constructor. No bindable variable is declared, so the class gives only typed view
 * access. inflate builds the layout unattached with the default binding component.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.R;

public abstract class LayoutActivityTimerBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer ctTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivPause;

  @NonNull
  public final TextView ivResume;

  @NonNull
  public final TextView ivStart;

  protected LayoutActivityTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer ctTimer, ImageView ivBack, TextView ivPause, TextView ivResume, TextView ivStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTimer = ctTimer;
    this.ivBack = ivBack;
    this.ivPause = ivPause;
    this.ivResume = ivResume;
    this.ivStart = ivStart;
  }

  @NonNull
  public static LayoutActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attach is false and the parent is null, the caller must place the returned root
    // itself.
    return ViewDataBinding.<LayoutActivityTimerBinding>inflateInternal(inflater, R.layout.layout_activity_timer, null, false, DataBindingUtil.getDefaultComponent());
  }
}
