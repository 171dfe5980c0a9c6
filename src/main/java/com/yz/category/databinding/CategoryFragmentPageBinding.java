/*
 * Gives typed access to the RecyclerView of the category_fragment_page layout, along with static
 * methods to obtain the binding. Every inflate variant ends in ViewDataBinding.inflateInternal
 * with that layout id. Both bind variants cast the binding found for an already inflated view. The
 * variants without a component argument pass DataBindingUtil's default component.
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

import com.yz.category.R;

/**
 * Views of R.layout.category_fragment_page, one page of child menus.
 */
public abstract class CategoryFragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The RecyclerView arrives already
   * located by the subclass and is only stored here.
   */
  protected CategoryFragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static CategoryFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentPageBinding>inflateInternal(inflater, R.layout.category_fragment_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static CategoryFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragmentPageBinding>inflateInternal(inflater, R.layout.category_fragment_page, null, false, component);
  }

  /**
   * Meant for a view already inflated from category_fragment_page, since the result is cast to
   * this type.
   */
  @NonNull
  public static CategoryFragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryFragmentPageBinding)bind(component, view, R.layout.category_fragment_page);
  }
}
