/*
 * Gives typed access to the three children of the goods_item_child_recycler_view layout and offers
 * the usual ways to get an instance: the inflate overloads build the view tree, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding. The fields are final and set once by the constructor.
 * GoodsItemChildRecyclerViewBindingImpl calls that constructor after it has mapped the views of
 * the layout.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;

/**
 * Binding for goods_item_child_recycler_view: the filter bar, the selected-filter chips and the
 * goods grid of the goods list.
 */
public abstract class GoodsItemChildRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * The included filter bar is held as its own binding rather than as a view, so its buttons are
   * reached through it, for example includeFilterView.filterButton1.
   */
  @NonNull
  public final GoodsLayoutFilterViewBinding includeFilterView;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * GoodsItemChildRecyclerViewBindingImpl passes 1, for the included filter binding.
   */
  protected GoodsItemChildRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsRecyclerView,
      GoodsLayoutFilterViewBinding includeFilterView, RecyclerView selectedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.includeFilterView = includeFilterView;
    this.selectedRecyclerView = selectedRecyclerView;
  }

  @NonNull
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the new view only takes root's layout params, and the caller adds it
   * to a parent later.
   */
  @NonNull
  @Deprecated
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemChildRecyclerViewBinding>inflateInternal(inflater, R.layout.goods_item_child_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemChildRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemChildRecyclerViewBinding>inflateInternal(inflater, R.layout.goods_item_child_recycler_view, null, false, component);
  }

  public static GoodsItemChildRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemChildRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the lookup produce the binding for
    // goods_item_child_recycler_view, which the cast then narrows to this type.
    return (GoodsItemChildRecyclerViewBinding)bind(component, view, R.layout.goods_item_child_recycler_view);
  }
}
