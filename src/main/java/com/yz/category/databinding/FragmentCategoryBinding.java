/*
 * Gives typed access to the views of the fragment_category layout: a nested binding for the
 * included toolbar, a RecyclerView, a FixedSmartRefreshLayout and a ViewPager2. The static inflate
 * and bind methods all reach ViewDataBinding with the fragment_category layout id, and the
 * one-argument forms supply DataBindingUtil's default component. The constructor only stores the
 * views that the subclass found.
 */
package com.yz.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yz.base.databinding.BaseLayoutToolbarBinding;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.category.R;

/**
 * Views of R.layout.fragment_category: the included toolbar, the root menu list and the pager of
 * child menu pages.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a View. The toolbar's own views are reached through it, and its
   * root is the root of the included layout.
   */
  @NonNull
  public final BaseLayoutToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The four views arrive
   * already located and are only stored here.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutToolbarBinding includeToolbar,
      RecyclerView recyclerView,
      FixedSmartRefreshLayout refreshLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  /**
   * root, when given, supplies layout parameters, and attachToRoot decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * Works on a view already inflated from fragment_category, and the result is cast to this type.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
