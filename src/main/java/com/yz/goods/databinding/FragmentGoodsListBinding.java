/*
 * Typed holder for the fragment_goods_list layout: a DrawerLayout holding a filter list, a
 * refreshable ParentRecyclerView, a toolbar with title, and a live chat button. Two included
 * layouts appear as nested bindings rather than views. One bindable variable, a Page, is stored in
 * mPage; the concrete class writes it through the abstract setPage, and getPage reads it back.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.databinding.BaseLayoutToolbarBinding;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.goods.R;
import com.yz.network.page.Page;

public abstract class FragmentGoodsListBinding extends ViewDataBinding {
  /**
   * Written only by the concrete setPage, which owns any change notification; getPage returns null
   * until setPage has been called.
   */
  @Bindable
  protected Page mPage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * A nested binding, not a view, so its own views are reached through its fields, as in
   * includeBottomLayout.getRoot().
   */
  @NonNull
  public final GoodsLayoutFilterBottomViewBinding includeBottomLayout;

  /**
   * Also a nested binding, reused from the base module's toolbar layout, for the sliding drawer's
   * header.
   */
  @NonNull
  public final BaseLayoutToolbarBinding includeSlideToolbar;

  @NonNull
  public final AppCompatImageButton livechatButton;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Views and the two nested bindings are passed in alphabetical order of field name; the concrete
   * class must cast bindings[] slots in this same order.
   */
  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, RecyclerView filterRecyclerView,
      GoodsLayoutFilterBottomViewBinding includeBottomLayout,
      BaseLayoutToolbarBinding includeSlideToolbar, AppCompatImageButton livechatButton,
      ParentRecyclerView parentRecyclerView, FixedSmartRefreshLayout refreshLayout,
      Toolbar toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.includeBottomLayout = includeBottomLayout;
    this.includeSlideToolbar = includeSlideToolbar;
    this.livechatButton = livechatButton;
    this.parentRecyclerView = parentRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so that the concrete class can store the value and trigger a rebind; subclasses must
   * assign mPage or getPage will go on returning the old value.
   */
  public abstract void setPage(@Nullable Page page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and inflates against root, attaching only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentGoodsListBinding>inflateInternal(inflater, R.layout.fragment_goods_list, null, false, component);
  }

  public static FragmentGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_goods_list inflation, because the lookup goes by
    // that layout id.
    return (FragmentGoodsListBinding)bind(component, view, R.layout.fragment_goods_list);
  }
}
