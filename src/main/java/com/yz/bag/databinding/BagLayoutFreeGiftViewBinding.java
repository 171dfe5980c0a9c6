/*
 * Holds the bag's free-gift and surprise-price rows as two final fields, set once by the
 * constructor from the inflated layout. Every inflate and bind overload ends in a ViewDataBinding
 * call with this layout's id. The plain overloads pass the default binding component, while the
 * deprecated ones take the component as an argument.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.common.view.ItemSettingView;

/**
 * Typed view handles for R.layout.bag_layout_free_gift_view, the free-gift and surprise-price rows
 * of the bag. The layout has no variables, so there are no setters.
 */
public abstract class BagLayoutFreeGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingView freeGiftSettingView;

  @NonNull
  public final ItemSettingView surprisePriceSettingView;

  protected BagLayoutFreeGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingView freeGiftSettingView, ItemSettingView surprisePriceSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freeGiftSettingView = freeGiftSettingView;
    this.surprisePriceSettingView = surprisePriceSettingView;
  }

  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the rows are added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<BagLayoutFreeGiftViewBinding>inflateInternal(inflater, R.layout.bag_layout_free_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutFreeGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the caller to attach the result.
    return ViewDataBinding.<BagLayoutFreeGiftViewBinding>inflateInternal(inflater, R.layout.bag_layout_free_gift_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static BagLayoutFreeGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutFreeGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagLayoutFreeGiftViewBinding)bind(component, view, R.layout.bag_layout_free_gift_view);
  }
}
