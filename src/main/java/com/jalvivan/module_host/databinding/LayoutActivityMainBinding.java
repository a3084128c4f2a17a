/*
 * View binding for layout_activity_main: a LinearLayout root holding a BottomTabBar and a
 * ViewPager2. bind looks up both by id and either returns a binding with them or throws, naming
 * the first id that was not found.
 */
package com.jalvivan.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvivan.libbasecoreui.widget.BottomTabBar;
import com.jalvivan.module_host.R;

public final class LayoutActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTabBar btTab;

  @NonNull
  public final ViewPager2 vp;

  private LayoutActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomTabBar btTab,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btTab = btTab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root rather than the
    // parent; the manual addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call while id still holds the id
    // that failed, so if bt_tab is present but vp is absent, the message names vp.
    missingId: {
      id = R.id.bt_tab;
      BottomTabBar btTab = rootView.findViewById(id);
      if (btTab == null) {
        break missingId;
      }
      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }
      return new LayoutActivityMainBinding((LinearLayout) rootView, btTab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
