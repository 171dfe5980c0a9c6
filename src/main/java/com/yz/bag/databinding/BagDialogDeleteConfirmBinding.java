/*
 * Holds the dialog's two buttons as final fields, set once by the constructor from the inflated
 * layout. Every inflate and bind overload ends in a ViewDataBinding call with this layout's id.
 * The plain overloads pass the default binding component, while the deprecated ones take the
 * component as an argument.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;

import com.yz.bag.R;

/**
 * Typed view handles for R.layout.bag_dialog_delete_confirm, the choice before a goods leaves the
 * bag. The layout has no variables, so there are no setters.
 */
public abstract class BagDialogDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton moveToFavoriteButton;

  @NonNull
  public final AppCompatButton removeButton;

  protected BagDialogDeleteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton moveToFavoriteButton, AppCompatButton removeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveToFavoriteButton = moveToFavoriteButton;
    this.removeButton = removeButton;
  }

  @NonNull
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BagDialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<BagDialogDeleteConfirmBinding>inflateInternal(inflater, R.layout.bag_dialog_delete_confirm, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static BagDialogDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagDialogDeleteConfirmBinding)bind(component, view, R.layout.bag_dialog_delete_confirm);
  }
}
