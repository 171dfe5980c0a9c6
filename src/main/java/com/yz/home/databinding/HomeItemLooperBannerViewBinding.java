/*
 * Provides inflate and bind entry points for the banner page layout,
 * R.layout.home_item_looper_banner_view. The binding exposes no fields, so callers use the
 * binding's root view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

/**
 * Binding of R.layout.home_item_looper_banner_view, one banner page. The layout declares no
 * variables and its only view is the root.
 */
public abstract class HomeItemLooperBannerViewBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout offers none to expose, and only forwards the
   * component, root and field count.
   */
  protected HomeItemLooperBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the page view must be added
   * by the caller.
   */
  @NonNull
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemLooperBannerViewBinding>inflateInternal(inflater, R.layout.home_item_looper_banner_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters wait until it is added to a
   * container.
   */
  @NonNull
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLooperBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeItemLooperBannerViewBinding>inflateInternal(inflater, R.layout.home_item_looper_banner_view, null, false, component);
  }

  /**
   * view must be an existing root of this layout, because nothing is inflated here.
   */
  @NonNull
  public static HomeItemLooperBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLooperBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemLooperBannerViewBinding)bind(component, view, R.layout.home_item_looper_banner_view);
  }
}
