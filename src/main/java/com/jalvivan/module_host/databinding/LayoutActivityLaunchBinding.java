/*
 * View binding for layout_activity_launch, whose FrameLayout root holds a FrameLayout with the id
 * splash_ad_container. inflate builds the view and hands it to bind, which looks up the container
 * and throws if it is missing.
 */
package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvivan.module_host.R;

public final class LayoutActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdContainer;

  private LayoutActivityLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root itself; when
    // attachToParent is true it is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityLaunchBinding bind(@NonNull View rootView) {
    int id = R.id.splash_ad_container;
    FrameLayout splashAdContainer = rootView.findViewById(id);
    if (splashAdContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be the layout's FrameLayout root; any other view type throws
    // ClassCastException.
    return new LayoutActivityLaunchBinding((FrameLayout) rootView, splashAdContainer);
  }
}
