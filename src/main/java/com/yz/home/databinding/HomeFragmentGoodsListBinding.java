/*
 * Gives typed access to the goods list layout, whose root view is a ChildRecyclerView, together
 * with the static ways to get a binding for it. inflate creates a new tree from
 * R.layout.home_fragment_goods_list, and bind wraps an existing root of that layout. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated forms.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.recyclerview.ChildRecyclerView;
import com.yz.home.R;

/**
 * Views of R.layout.home_fragment_goods_list, whose root is the goods list itself.
 */
public abstract class HomeFragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final ChildRecyclerView recyclerView;

  /**
   * Keeps the recycler view the subclass found and forwards _localFieldCount to ViewDataBinding.
   */
  protected HomeFragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChildRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is false, root only contributes layout parameters and the list is not added
   * to it.
   */
  @NonNull
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentGoodsListBinding>inflateInternal(inflater, R.layout.home_fragment_goods_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds the returned list view to a container.
   */
  @NonNull
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentGoodsListBinding>inflateInternal(inflater, R.layout.home_fragment_goods_list, null, false, component);
  }

  /**
   * Works only on a view that is already the root of this layout.
   */
  @NonNull
  public static HomeFragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentGoodsListBinding)bind(component, view, R.layout.home_fragment_goods_list);
  }
}
