/*
 * Gives typed access to the views of the bag_layout_top_free_fee_view layout: two constraint
 * groups for the free-shipping and not-free-shipping states, a circular progress view, an icon,
 * two text views and an add button. Callers get an instance only through the static inflate or
 * bind methods. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's resource id, and the located views reach the protected constructor. The view
 * fields are final, so they stay fixed for the life of the binding.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.base.view.CircleProgressView;

public abstract class BagLayoutTopFreeFeeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatTextView buyMoreTextView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final Group freeShippingGroup;

  @NonNull
  public final AppCompatImageView freeShippingIconView;

  @NonNull
  public final AppCompatTextView freeShippingTextView2;

  @NonNull
  public final Group notFreeShippingGroup;

  /**
   * Receives views that have already been found in the inflated layout; _localFieldCount goes to
   * ViewDataBinding, and the Impl subclass passes 0 because it observes no fields.
   */
  protected BagLayoutTopFreeFeeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AppCompatTextView buyMoreTextView,
      CircleProgressView circleProgressView, Group freeShippingGroup,
      AppCompatImageView freeShippingIconView, AppCompatTextView freeShippingTextView2,
      Group notFreeShippingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.buyMoreTextView = buyMoreTextView;
    this.circleProgressView = circleProgressView;
    this.freeShippingGroup = freeShippingGroup;
    this.freeShippingIconView = freeShippingIconView;
    this.freeShippingTextView2 = freeShippingTextView2;
    this.notFreeShippingGroup = notFreeShippingGroup;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so calling this method gives the same result as
   * calling the four-argument form with that component.
   */
  @NonNull
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<BagLayoutTopFreeFeeViewBinding>inflateInternal(inflater, R.layout.bag_layout_top_free_fee_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent.
    return ViewDataBinding.<BagLayoutTopFreeFeeViewBinding>inflateInternal(inflater, R.layout.bag_layout_top_free_fee_view, null, false, component);
  }

  @NonNull
  public static BagLayoutTopFreeFeeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutTopFreeFeeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view is the root of bag_layout_top_free_fee_view, because the lookup
    // is keyed by that layout id.
    return (BagLayoutTopFreeFeeViewBinding)bind(component, view, R.layout.bag_layout_top_free_fee_view);
  }
}
