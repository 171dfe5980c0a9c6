/*
 * Gives typed access to the single container view of the search result layout and the static ways
 * to create or attach a binding for it. inflate builds a new tree from
 * R.layout.home_activity_search_result, while bind wraps a tree that already exists. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and then defer to the deprecated
 * overloads that take one.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import com.yz.home.R;

/**
 * Views of R.layout.home_activity_search_result: the container of the result goods list.
 */
public abstract class HomeActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Stores the container located by the subclass. _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected HomeActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * attachToRoot decides whether the new view is added to root right away. When it is false, root
   * only shapes the layout parameters.
   */
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller places the returned root into a container
   * itself.
   */
  @NonNull
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchResultBinding>inflateInternal(inflater, R.layout.home_activity_search_result, null, false, component);
  }

  /**
   * view must already be the root of this layout, because no inflation happens here.
   */
  @NonNull
  public static HomeActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySearchResultBinding)bind(component, view, R.layout.home_activity_search_result);
  }
}
