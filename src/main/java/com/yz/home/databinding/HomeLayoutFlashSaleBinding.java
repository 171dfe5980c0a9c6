/*
 * Gives typed access to four views of the flash sale layout: a countdown view, a recycler view, a
 * time layout and the outer FrameLayout named itemRootView. It also provides the static factories.
 * inflate builds a new tree from R.layout.home_layout_flash_sale, and bind wraps an existing one.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or ViewDataBinding.bind directly.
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

import com.yz.base.view.countdown.CountdownView;
import com.yz.home.R;

/**
 * Views of R.layout.home_layout_flash_sale. The layout declares no variables.
 */
public abstract class HomeLayoutFlashSaleBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView counterView;

  @NonNull
  public final RecyclerView flashSaleRecyclerView;

  @NonNull
  public final LinearLayoutCompat flashSaleTimeLayout;

  @NonNull
  public final FrameLayout itemRootView;

  /**
   * Receives the views as the subclass located them and keeps each one in a public final field, so
   * callers do not look them up again. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected HomeLayoutFlashSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView counterView,
      RecyclerView flashSaleRecyclerView,
      LinearLayoutCompat flashSaleTimeLayout,
      FrameLayout itemRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleTimeLayout = flashSaleTimeLayout;
    this.itemRootView = itemRootView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view.
   */
  @NonNull
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutFlashSaleBinding>inflateInternal(inflater, R.layout.home_layout_flash_sale, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root's XML layout parameters take effect only once it is added to
   * a container.
   */
  @NonNull
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutFlashSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutFlashSaleBinding>inflateInternal(inflater, R.layout.home_layout_flash_sale, null, false, component);
  }

  /**
   * Wraps an already inflated tree, so view must be this layout's root.
   */
  @NonNull
  public static HomeLayoutFlashSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutFlashSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLayoutFlashSaleBinding)bind(component, view, R.layout.home_layout_flash_sale);
  }
}
