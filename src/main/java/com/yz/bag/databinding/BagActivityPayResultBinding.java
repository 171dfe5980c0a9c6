/*
 * Declares the typed binding for the pay-result layout R.layout.bag_activity_pay_result. It holds
 * public final references to the views that have ids, three bindable variables (click handler,
 * address and payment result) and static factories that inflate or bind that layout. A subclass
 * supplies the setters and finds the views, passing them to the constructor in a fixed order.
 * Callers get an instance from inflate or bind, then set the variables; the subclass then writes
 * values into the views.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.bean.CheckoutPaymentResult;
import com.yz.bag.pay.result.PayResultActivity;
import com.yz.router.bean.Address;

/**
 * Abstract because the setters belong to a subclass, which also tracks which variables changed
 * since the last binding pass.
 */
public abstract class BagActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deliveryDateView;

  @NonNull
  public final AppCompatTextView getPointsTitleView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView paymentAmountView;

  @NonNull
  public final AppCompatTextView paymentInfoView;

  @NonNull
  public final TextView paymentMethodView;

  @NonNull
  public final AppCompatTextView processingTimeTitleView;

  @NonNull
  public final AppCompatTextView processingTimeView;

  @NonNull
  public final AppCompatTextView shippingAddressTitleView;

  @NonNull
  public final AppCompatTextView shippingContentView;

  @NonNull
  public final AppCompatTextView shippingDateTitleView;

  @NonNull
  public final AppCompatTextView shippingDateView;

  @NonNull
  public final AppCompatTextView shippingMethodTitleView;

  /**
   * The subclass's click callbacks read this field at the moment of each click, so a replaced
   * handler takes effect for later clicks without a rebind.
   */
  @Bindable
  protected PayResultActivity mClickHandler;

  /**
   * Stored and returned here; the subclass's binding pass never reads it when it fills the views.
   */
  @Bindable
  protected Address mAddress;

  @Bindable
  protected CheckoutPaymentResult mPaymentResult;

  /**
   * View arguments after _localFieldCount arrive in exactly this order from the subclass, which
   * takes each from its mapped view array by index. Swapping two arguments of the same type would
   * still compile but would bind the wrong view.
   */
  protected BagActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView deliveryDateView, AppCompatTextView getPointsTitleView,
      AppCompatImageView imageView, TextView paymentAmountView,
      AppCompatTextView paymentInfoView, TextView paymentMethodView,
      AppCompatTextView processingTimeTitleView, AppCompatTextView processingTimeView,
      AppCompatTextView shippingAddressTitleView, AppCompatTextView shippingContentView,
      AppCompatTextView shippingDateTitleView, AppCompatTextView shippingDateView,
      AppCompatTextView shippingMethodTitleView) {
    // _localFieldCount is how many observable fields the binding watches for changes; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryDateView = deliveryDateView;
    this.getPointsTitleView = getPointsTitleView;
    this.imageView = imageView;
    this.paymentAmountView = paymentAmountView;
    this.paymentInfoView = paymentInfoView;
    this.paymentMethodView = paymentMethodView;
    this.processingTimeTitleView = processingTimeTitleView;
    this.processingTimeView = processingTimeView;
    this.shippingAddressTitleView = shippingAddressTitleView;
    this.shippingContentView = shippingContentView;
    this.shippingDateTitleView = shippingDateTitleView;
    this.shippingDateView = shippingDateView;
    this.shippingMethodTitleView = shippingMethodTitleView;
  }

  public abstract void setClickHandler(@Nullable PayResultActivity clickHandler);

  @Nullable
  public PayResultActivity getClickHandler() {
    return mClickHandler;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setPaymentResult(@Nullable CheckoutPaymentResult paymentResult);

  @Nullable
  public CheckoutPaymentResult getPaymentResult() {
    return mPaymentResult;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules: when true,
   * the inflated view is added to root.
   */
  @NonNull
  public static BagActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed pay-result layout and returns the binding for it; the component argument
    // is handed on unchanged.
    return ViewDataBinding.<BagActivityPayResultBinding>inflateInternal(inflater, R.layout.bag_activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static BagActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, parent layout params are not applied to the root view and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<BagActivityPayResultBinding>inflateInternal(inflater, R.layout.bag_activity_pay_result, null, false, component);
  }

  public static BagActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (BagActivityPayResultBinding)bind(component, view, R.layout.bag_activity_pay_result);
  }
}
