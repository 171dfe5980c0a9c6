/*
 * Gives typed access to the filter panel layout: a CheckableFlowLayout that holds the options and
 * the binding of an included bottom bar, both fixed when the object is built. Callers get an
 * instance from one of the inflate overloads or attach one to a view that already exists with
 * bind. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated twin. The twins do the work through ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;

/**
 * Binding for goods_layout_list_filter_view: the options of one filter group and its bottom bar.
 */
public abstract class GoodsLayoutListFilterViewBinding extends ViewDataBinding {
  /**
   * Option container, set once by the constructor from the mapped layout.
   */
  @NonNull
  public final CheckableFlowLayout flowLayout;

  /**
   * Binding of the included bottom bar rather than a plain view, so that bar's views and refreshes
   * are reached through this object.
   */
  @NonNull
  public final GoodsLayoutFilterBottomViewBinding includeBottomLayout;

  /**
   * _localFieldCount is how many observed fields the concrete class tracks; the implementation
   * passes 1, for the included bar.
   */
  protected GoodsLayoutListFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableFlowLayout flowLayout,
      GoodsLayoutFilterBottomViewBinding includeBottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.includeBottomLayout = includeBottomLayout;
  }

  @NonNull
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is also added to root.
    return ViewDataBinding.<GoodsLayoutListFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no parent layout parameters, so the caller must supply
    // them when adding it.
    return ViewDataBinding.<GoodsLayoutListFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_filter_view, null, false, component);
  }

  public static GoodsLayoutListFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutListFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_list_filter_view, or the cast to
    // this type cannot hold.
    return (GoodsLayoutListFilterViewBinding)bind(component, view, R.layout.goods_layout_list_filter_view);
  }
}
