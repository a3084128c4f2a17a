/*
 * Exposes the ivBack ImageView, etContent EditText and tvSubmit TextView of the activity_feed_back
 * layout as final fields. The inflate overloads delegate down to ViewDataBinding.inflateInternal
 * with R.layout.activity_feed_back. The bind overloads wrap a view that is already inflated, using
 * the same layout id. Either route constructs a concrete subclass, which finds the three views and
 * passes them to the protected constructor.
 */
package com.jalvivan.libbasecoreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvivan.libbasecoreui.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor order ivBack, etContent, tvSubmit must match the slot order the subclass casts
   * from its bindings array.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EditText etContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent so the root receives that parent's layout params. With attachToRoot true,
    // the root is also added to the parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the binding. Passing null leaves the binding without one.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, which suits activity content that setContentView
    // will attach.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view already inflated from activity_feed_back; the layout id decides which
    // binding class is built.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
