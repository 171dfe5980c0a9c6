/*
 * Typed handle on the activity_point_small layout. It exposes the refresh layout and the nested
 * recycler view as final fields, and its static inflate and bind helpers return the concrete
 * binding for that layout. Callers either inflate a fresh view tree or wrap one already inflated,
 * then use the two views directly. The layout declares no variables, so there is nothing to set
 * before the views are used.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.points.R;

public abstract class ActivityPointSmallBinding extends ViewDataBinding {
  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  /**
   * The subclass passes views it has already found in the inflated tree, so both fields are fixed
   * for the life of the binding.
   */
  protected ActivityPointSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParentRecyclerView parentRecyclerView, FixedSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentRecyclerView = parentRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was set.
   */
  @NonNull
  public static ActivityPointSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointSmallBinding>inflateInternal(inflater, R.layout.activity_point_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityPointSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointSmallBinding>inflateInternal(inflater, R.layout.activity_point_small, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_point_small, since the lookup is
   * keyed by that layout id.
   */
  public static ActivityPointSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPointSmallBinding)bind(component, view, R.layout.activity_point_small);
  }
}
