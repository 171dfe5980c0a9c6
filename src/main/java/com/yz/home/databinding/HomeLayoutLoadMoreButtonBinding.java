/*
 * Exposes the button of the load-more layout and the static ways to get a binding for it. inflate
 * creates a tree from R.layout.home_layout_load_more_button, and bind attaches to an existing one.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() before deferring
 * to the deprecated overloads that take a component.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;

/**
 * Views of R.layout.home_layout_load_more_button, the footer under a home goods list.
 */
public abstract class HomeLayoutLoadMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loadMoreButton;

  /**
   * Stores the button the subclass located and forwards _localFieldCount to ViewDataBinding.
   */
  protected HomeLayoutLoadMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loadMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreButton = loadMoreButton;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutLoadMoreButtonBinding>inflateInternal(inflater, R.layout.home_layout_load_more_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller places the returned root view.
   */
  @NonNull
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutLoadMoreButtonBinding>inflateInternal(inflater, R.layout.home_layout_load_more_button, null, false, component);
  }

  /**
   * Works only on an existing root of this layout.
   */
  @NonNull
  public static HomeLayoutLoadMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutLoadMoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLayoutLoadMoreButtonBinding)bind(component, view, R.layout.home_layout_load_more_button);
  }
}
