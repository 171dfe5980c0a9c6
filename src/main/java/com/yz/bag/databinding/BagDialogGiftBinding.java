/*
 * Holds the gift dialog's list as a single final field, set once by the constructor. Each inflate
 * and bind overload passes this layout's id to ViewDataBinding. The plain overloads use the
 * default binding component, while the deprecated ones take the component from the caller.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

/**
 * Typed view handles for R.layout.bag_dialog_gift, the gift list in the bottom gift dialog. The
 * layout has no variables, so there are no setters.
 */
public abstract class BagDialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected BagDialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field here. The implementing class passes in the layout's root view.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the list is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<BagDialogGiftBinding>inflateInternal(inflater, R.layout.bag_dialog_gift, root, attachToRoot, component);
  }

  @NonNull
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagDialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<BagDialogGiftBinding>inflateInternal(inflater, R.layout.bag_dialog_gift, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static BagDialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagDialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagDialogGiftBinding)bind(component, view, R.layout.bag_dialog_gift);
  }
}
