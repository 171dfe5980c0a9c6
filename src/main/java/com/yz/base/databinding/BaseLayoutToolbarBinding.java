/*
 * Gives typed access to the toolbar layout's two views, plus the static ways to get a binding for
 * that layout. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind
 * overload ends in the library's bind. Both are given the id of base_layout_toolbar, so the
 * concrete binding the data-binding runtime picks for that layout is what comes back. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The two view fields
 * are set once in the constructor and are final.
 */
package com.yz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.R;

/**
 * Views of R.layout.base_layout_toolbar, a toolbar with a centred title that screens include.
 */
public abstract class BaseLayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Subclasses hand in the views they found; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BaseLayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLayoutToolbarBinding>inflateInternal(inflater, R.layout.base_layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is not attached, and its layout attributes get no
    // container to resolve against.
    return ViewDataBinding.<BaseLayoutToolbarBinding>inflateInternal(inflater, R.layout.base_layout_toolbar, null, false, component);
  }

  @NonNull
  public static BaseLayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a base_layout_toolbar layout, since the lookup is
    // made by that layout id.
    return (BaseLayoutToolbarBinding)bind(component, view, R.layout.base_layout_toolbar);
  }
}
