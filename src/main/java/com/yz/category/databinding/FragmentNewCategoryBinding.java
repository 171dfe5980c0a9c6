/*
 * Gives typed access to the views of the fragment_new_category layout: the badge image layout, two
 * RecyclerViews, the refresh layout, the search LinearLayoutCompat and the text banner. All the
 * static inflate methods inflate fragment_new_category through ViewDataBinding. The bind methods
 * cast the binding found for an existing view. The constructor only stores views that the subclass
 * has already located.
 */
package com.yz.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.TextBannerView;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.category.R;
import com.yz.common.view.badge.BadgeImageLayout;

/**
 * Views of R.layout.fragment_new_category: the search bar, the bag button, the root menu list and
 * the grid of menus on the right.
 */
public abstract class FragmentNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BadgeImageLayout bagButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final TextBannerView topBannerTextView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The six views arrive in field order,
   * which differs from the order of the array slots the subclass found them in.
   */
  protected FragmentNewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeImageLayout bagButton,
      RecyclerView recyclerView,
      FixedSmartRefreshLayout refreshLayout,
      RecyclerView rightRecyclerView,
      LinearLayoutCompat searchLayout,
      TextBannerView topBannerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagButton = bagButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightRecyclerView = rightRecyclerView;
    this.searchLayout = searchLayout;
    this.topBannerTextView = topBannerTextView;
  }

  /**
   * root supplies layout parameters, and it receives the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants without a component call this method with DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_category, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the returned root unattached.
   */
  @NonNull
  public static FragmentNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_category, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_new_category by other code, since the result is cast
   * to this type.
   */
  @NonNull
  public static FragmentNewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewCategoryBinding)bind(component, view, R.layout.fragment_new_category);
  }
}
