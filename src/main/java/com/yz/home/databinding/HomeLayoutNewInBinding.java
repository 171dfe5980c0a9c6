/*
 * Gives typed access to the FrameLayout root of the home_layout_new_in layout, its RecyclerView,
 * and a LinearLayoutCompat top row; it has no data variable. inflate builds the view tree from
 * that layout, and bind wraps a tree already inflated from it. In both cases ViewDataBinding
 * chooses and creates the concrete subclass. The overloads without a component argument fill in
 * DataBindingUtil's default component and defer to the deprecated overloads, which pass
 * R.layout.home_layout_new_in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yz.home.R;

public abstract class HomeLayoutNewInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemRootView;

  @NonNull
  public final RecyclerView newInRecyclerView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  /**
   * Only stores the three views; the subclass finds them and must pass them in this order.
   */
  protected HomeLayoutNewInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout itemRootView, RecyclerView newInRecyclerView, LinearLayoutCompat topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRootView = itemRootView;
    this.newInRecyclerView = newInRecyclerView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static HomeLayoutNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutNewInBinding>inflateInternal(inflater, R.layout.home_layout_new_in, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutNewInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view is detached.
    return ViewDataBinding.<HomeLayoutNewInBinding>inflateInternal(inflater, R.layout.home_layout_new_in, null, false, component);
  }

  @NonNull
  public static HomeLayoutNewInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewInBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_layout_new_in for the cast to hold.
    return (HomeLayoutNewInBinding)bind(component, view, R.layout.home_layout_new_in);
  }
}
