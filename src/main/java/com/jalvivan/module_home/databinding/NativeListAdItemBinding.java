/*
 * Binds the native_list_ad_item layout: a FrameLayout root holding an ATNativeView ad container
 * and a plain view with the ID self_render_view. inflate creates the layout and hands its root to
 * bind, which finds both children. If either is absent, bind throws a NullPointerException naming
 * the first one missing.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.jalvivan.module_home.R;

public final class NativeListAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ATNativeView adContainer;

  @NonNull
  public final View selfRenderView;

  private NativeListAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull ATNativeView adContainer, @NonNull View selfRenderView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.selfRenderView = selfRenderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches the view manually below, so bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.native_list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeListAdItemBinding bind(@NonNull View rootView) {
    int id;
    // ad_container is checked before self_render_view. If both are absent, the error names
    // ad_container.
    missingId: {
      id = R.id.ad_container;
      ATNativeView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.self_render_view;
      View selfRenderView = rootView.findViewById(id);
      if (selfRenderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new NativeListAdItemBinding((FrameLayout) rootView, adContainer, selfRenderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
