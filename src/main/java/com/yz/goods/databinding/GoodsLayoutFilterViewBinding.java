/*
 * Gives typed access to the filter bar of goods_layout_filter_view: the ConstraintLayout root,
 * four numbered filter buttons, a divider and a separate filterButton. It declares no variable, so
 * the fields are the only way to reach the bar's contents. GoodsItemChildRecyclerViewBinding holds
 * one of these as includeFilterView, and its implementation forwards invalidation, pending-binding
 * checks and the lifecycle owner to it. Instances otherwise come from inflate or bind. Each
 * overload without a component argument uses DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_layout_filter_view: four filter group buttons, a divider and the button that
 * opens the slide filter.
 */
public abstract class GoodsLayoutFilterViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView filterButton;

  @NonNull
  public final AppCompatTextView filterButton1;

  @NonNull
  public final AppCompatTextView filterButton2;

  @NonNull
  public final AppCompatTextView filterButton3;

  @NonNull
  public final AppCompatTextView filterButton4;

  /**
   * filterLayout is the layout root, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout filterLayout;

  /**
   * The parameters follow alphabetical field order, which puts divider and filterButton before
   * filterButton1 to filterButton4 and puts filterLayout last.
   */
  protected GoodsLayoutFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView filterButton, AppCompatTextView filterButton1,
      AppCompatTextView filterButton2, AppCompatTextView filterButton3,
      AppCompatTextView filterButton4, ConstraintLayout filterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.filterButton = filterButton;
    this.filterButton1 = filterButton1;
    this.filterButton2 = filterButton2;
    this.filterButton3 = filterButton3;
    this.filterButton4 = filterButton4;
    this.filterLayout = filterLayout;
  }

  @NonNull
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the bar detached and without parent layout
    // params.
    return ViewDataBinding.<GoodsLayoutFilterViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_view, null, false, component);
  }

  public static GoodsLayoutFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutFilterViewBinding)bind(component, view, R.layout.goods_layout_filter_view);
  }
}
