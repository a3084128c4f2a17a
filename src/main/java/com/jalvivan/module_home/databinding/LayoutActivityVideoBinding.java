/*
 * Exposes the video screen layout's back button, list and VideosView, plus one bindable ResExtBean
 * variable. The subclass implements its setter so that setting it triggers a rebind. getData
 * returns whatever was last set, or null before any set, and inflate builds the concrete binding
 * from the layout resource.
 */
package com.jalvivan.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.module_home.R;
import com.jalvivan.module_home.view.VideosView;
import com.wellemex.libdatarepository.bean.ResExtBean;

public abstract class LayoutActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final VideosView video;

  @Bindable
  protected ResExtBean mData;

  protected LayoutActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerVideo, VideosView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerVideo = recyclerVideo;
    this.video = video;
  }

  public abstract void setData(@Nullable ResExtBean data);

  @Nullable
  public ResExtBean getData() {
    return mData;
  }

  @NonNull
  public static LayoutActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutActivityVideoBinding>inflateInternal(inflater, R.layout.layout_activity_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
