/*
 * Abstract binding for bag_layout_shipping_coupon: it holds the description button and two
 * variables, and offers the usual inflate and bind entry points, whose component-less overloads
 * pass DataBindingUtil's default component. The setters are left to the subclass, which marks what
 * changed and asks for a rebind. The getters return the last value set, or null before any. The
 * concrete subclass shows the row only while the info is non-null and sends button clicks to the
 * helper.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.ShippingCouponInfo;

/**
 * Typed view handles for R.layout.bag_layout_shipping_coupon, the shipping-coupon row that
 * bag_layout_shipping includes, with its ShippingCouponInfo and the BagViewHelper that shows the
 * coupon's description.
 */
public abstract class BagLayoutShippingCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton shippingCouponDescButton;

  @Bindable
  protected ShippingCouponInfo mShippingCouponInfo;

  @Bindable
  protected BagViewHelper mViewHelper;

  protected BagLayoutShippingCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton shippingCouponDescButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingCouponDescButton = shippingCouponDescButton;
  }

  /**
   * Null hides the whole row at the next binding pass.
   */
  public abstract void setShippingCouponInfo(@Nullable ShippingCouponInfo shippingCouponInfo);

  @Nullable
  public ShippingCouponInfo getShippingCouponInfo() {
    return mShippingCouponInfo;
  }

  /**
   * With a null helper, clicks on the description button do nothing.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static BagLayoutShippingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutShippingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutShippingCouponBinding>inflateInternal(inflater, R.layout.bag_layout_shipping_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutShippingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutShippingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached and gets no parent layout params.
    return ViewDataBinding.<BagLayoutShippingCouponBinding>inflateInternal(inflater, R.layout.bag_layout_shipping_coupon, null, false, component);
  }

  public static BagLayoutShippingCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutShippingCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BagLayoutShippingCouponBinding)bind(component, view, R.layout.bag_layout_shipping_coupon);
  }
}
