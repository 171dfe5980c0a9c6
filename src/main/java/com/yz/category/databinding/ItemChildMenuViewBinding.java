/*
 * Declares the binding for item_child_menu_view: the image and title views plus a bindable
 * MenuInfo variable named item. Callers set the item through setItem, which the subclass
 * implements so that the next rebind fills both views from it. The static inflate and bind methods
 * all target the item_child_menu_view layout, the forms without a component using
 * DataBindingUtil's default one.
 */
package com.yz.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.category.R;
import com.yz.category.bean.MenuInfo;

/**
 * Views of R.layout.item_child_menu_view, one child menu cell. The cell shows the image and name
 * of its item.
 */
public abstract class ItemChildMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected MenuInfo mItem;

  protected ItemChildMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * The implementation shown stores the item, marks it dirty and requests a rebind. Passing null
   * leaves the title and image source null on the next rebind.
   */
  public abstract void setItem(@Nullable MenuInfo item);

  @Nullable
  public MenuInfo getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the cell must be
   * added by its container.
   */
  @NonNull
  public static ItemChildMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildMenuViewBinding>inflateInternal(inflater, R.layout.item_child_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChildMenuViewBinding>inflateInternal(inflater, R.layout.item_child_menu_view, null, false, component);
  }

  /**
   * Binds a view inflated from item_child_menu_view by other code, and the result is cast to this
   * type.
   */
  @NonNull
  public static ItemChildMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildMenuViewBinding)bind(component, view, R.layout.item_child_menu_view);
  }
}
