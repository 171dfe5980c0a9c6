/*
 * Holds the checkout's information section: the address view, its surrounding layout, and the
 * CheckoutActivity set as the click handler. CheckoutActivity inflates this binding into its page,
 * sets itself as clickHandler, and then works through addressView to fill, pick and validate the
 * address. Each inflate and bind overload passes this layout's id to ViewDataBinding, either with
 * the default binding component or with one given by the caller.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.address.view.AddressView;
import com.yz.bag.R;
import com.yz.bag.checkout.CheckoutActivity;

/**
 * Typed view handles for R.layout.bag_layout_information, with the CheckoutActivity that handles
 * its clicks.
 */
public abstract class BagLayoutInformationBinding extends ViewDataBinding {
  @NonNull
  public final AddressView addressView;

  @NonNull
  public final LinearLayoutCompat informationLayout;

  /**
   * Null until setClickHandler is called. CheckoutActivity calls it right after inflating this
   * section.
   */
  @Bindable
  protected CheckoutActivity mClickHandler;

  protected BagLayoutInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressView addressView, LinearLayoutCompat informationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.informationLayout = informationLayout;
  }

  /**
   * Implementations store the activity in mClickHandler, which getClickHandler reads back.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // CheckoutActivity calls this overload with attachToRoot true, so the section is added to its
    // parent layout.
    return ViewDataBinding.<BagLayoutInformationBinding>inflateInternal(inflater, R.layout.bag_layout_information, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<BagLayoutInformationBinding>inflateInternal(inflater, R.layout.bag_layout_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static BagLayoutInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagLayoutInformationBinding)bind(component, view, R.layout.bag_layout_information);
  }
}
