/*
 * Gives typed access to two views of the home_layout_new_in_loading layout, the FrameLayout root
 * and a LinearLayoutCompat top row; it has no data variable and no list. Callers get an instance
 * from inflate, which builds the layout, or from bind, which wraps an existing view built from it.
 * ViewDataBinding creates the concrete subclass, and that subclass locates the views. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which name the layout id.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

public abstract class HomeLayoutNewInLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemRootView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Stores the two views in the order the subclass passes them.
   */
  protected HomeLayoutNewInLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemRootView, LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootView = itemRootView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static HomeLayoutNewInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNewInLoadingBinding>inflateInternal(inflater, R.layout.home_layout_new_in_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutNewInLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<HomeLayoutNewInLoadingBinding>inflateInternal(inflater, R.layout.home_layout_new_in_loading, null, false, component);
  }

  @NonNull
  public static HomeLayoutNewInLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from home_layout_new_in_loading.
    return (HomeLayoutNewInLoadingBinding)bind(component, view, R.layout.home_layout_new_in_loading);
  }
}
