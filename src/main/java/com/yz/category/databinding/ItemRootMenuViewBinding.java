/*
 * Abstract binding for one root menu row: it holds the row's radio button and the bound
 * CategoryInfo, and leaves setItem to a subclass. Each static inflate or bind overload that takes
 * no component passes DataBindingUtil.getDefaultComponent() to its twin. That twin hands
 * R.layout.item_root_menu_view to the ViewDataBinding inflate or bind helper and casts the result
 * to this type.
 */
package com.yz.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.category.R;
import com.yz.category.bean.CategoryInfo;

/**
 * Views of R.layout.item_root_menu_view, one row of the root menu. The row shows the name of its
 * item.
 */
public abstract class ItemRootMenuViewBinding extends ViewDataBinding {
  /**
   * The radio button the row's name is written into; it is set once in the constructor.
   */
  @NonNull
  public final AppCompatRadioButton checkbox;

  @Bindable
  protected CategoryInfo mItem;

  protected ItemRootMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Implemented by the concrete binding, which stores the item, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable CategoryInfo item);

  @Nullable
  public CategoryInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRootMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRootMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemRootMenuViewBinding>inflateInternal(inflater, R.layout.item_root_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRootMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRootMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to a parent later.
    return ViewDataBinding.<ItemRootMenuViewBinding>inflateInternal(inflater, R.layout.item_root_menu_view, null, false, component);
  }

  @NonNull
  public static ItemRootMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRootMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_root_menu_view layout; the cast assumes the helper made
    // a binding of this type.
    return (ItemRootMenuViewBinding)bind(component, view, R.layout.item_root_menu_view);
  }
}
