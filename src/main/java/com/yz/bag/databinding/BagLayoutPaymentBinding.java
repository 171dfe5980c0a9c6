/*
 * Holds the bound form of the bag_layout_payment layout: each view it exposes sits in a final
 * field that the constructor sets once, and seven bindable variables sit in protected fields with
 * public getters. The setters are abstract, so the concrete subclass decides which variables raise
 * dirty flags and schedule a rebind. The static inflate and bind factories pass the layout
 * resource and a binding component to ViewDataBinding, which builds the subclass instance. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.bag.bean.LimitedOfferGoods;
import com.yz.bag.bean.ShippingInsurance;
import com.yz.bag.bean.ShippingMethod;
import com.yz.bag.checkout.CheckoutActivity;
import com.yz.router.bean.Address;

/**
 * 下订单模块布局
 */
public abstract class BagLayoutPaymentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addressCountryView;

  @NonNull
  public final AppCompatTextView addressView;

  /**
   * The subclass sets this view INVISIBLE when the limited-offer product has no active image and
   * VISIBLE otherwise, then loads that image into it.
   */
  @NonNull
  public final AppCompatImageView bagAppcompatimageview;

  @NonNull
  public final AppCompatTextView contactEmailView;

  @NonNull
  public final AppCompatTextView contactTitleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final ConstraintLayout limitedOfferGoodsLayout;

  @NonNull
  public final AppCompatTextView limitedOfferTagView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatButton paymentButton;

  @NonNull
  public final AppCompatButton paymentButton2;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final AppCompatTextView paymentMethodView;

  /**
   * Its checked state mirrors the limited-offer goods' selected count being above zero: selected 0
   * leaves it unchecked and selected 1 checks it.
   */
  @NonNull
  public final AppCompatCheckBox pickCheckBox;

  @NonNull
  public final AppCompatTextView pickGoodsFinalPriceView;

  /**
   * Shows the shop price, and gets a horizontal line drawn through it on each full rebind.
   */
  @NonNull
  public final AppCompatTextView pickGoodsMarketPriceView;

  @NonNull
  public final AppCompatTextView pickGoodsNameView;

  @NonNull
  public final AppCompatTextView pickGoodsSpecView;

  @NonNull
  public final ConstraintLayout pickOneMoreLayout;

  @NonNull
  public final AppCompatTextView pickOneMoreTitleView;

  /**
   * Clicks here reach the click handler's showPickOneMoreTips through the subclass's listener with
   * source id 4.
   */
  @NonNull
  public final AppCompatImageButton questionMarkButton;

  @NonNull
  public final AppCompatTextView shippingAddressView;

  /**
   * The text colour follows the shipping method: red when the formatted fee equals "free" ignoring
   * case, and the primary text colour otherwise, including when the fee is null.
   */
  @NonNull
  public final AppCompatTextView shippingFeeView;

  @NonNull
  public final AppCompatTextView shippingMethodNameView;

  @NonNull
  public final AppCompatTextView shippingMethodTitleView;

  /**
   * The subclass's listeners read this field at click time, so replacing it redirects later clicks
   * without reattaching listeners; while it is null, those clicks do nothing.
   */
  @Bindable
  protected CheckoutActivity mClickHandler;

  /**
   * The subclass setter only stores this value, as it does for shippingInsurance and viewHelper;
   * no dirty bit is raised, so assigning it does not by itself schedule a rebind.
   */
  @Bindable
  protected BagBaseInfo mBaseInfo;

  @Bindable
  protected Address mAddress;

  @Bindable
  protected ShippingInsurance mShippingInsurance;

  @Bindable
  protected BagViewHelper mViewHelper;

  @Bindable
  protected ShippingMethod mShippingMethod;

  @Bindable
  protected LimitedOfferGoods mLimitedOfferGoods;

  /**
   * The view arguments must arrive in exactly this order, because the subclass casts them
   * positionally out of its bindings array; _localFieldCount goes straight to ViewDataBinding as
   * the count of observable fields to track.
   */
  protected BagLayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressCountryView, AppCompatTextView addressView,
      AppCompatImageView bagAppcompatimageview, AppCompatTextView contactEmailView,
      AppCompatTextView contactTitleView, View divider1, View divider2, View divider3,
      AppCompatImageView goodsImageView, ConstraintLayout layoutPayment,
      ConstraintLayout limitedOfferGoodsLayout, AppCompatTextView limitedOfferTagView,
      AppCompatTextView nameView, AppCompatButton paymentButton, AppCompatButton paymentButton2,
      RecyclerView paymentMethodRecyclerView, AppCompatTextView paymentMethodView,
      AppCompatCheckBox pickCheckBox, AppCompatTextView pickGoodsFinalPriceView,
      AppCompatTextView pickGoodsMarketPriceView, AppCompatTextView pickGoodsNameView,
      AppCompatTextView pickGoodsSpecView, ConstraintLayout pickOneMoreLayout,
      AppCompatTextView pickOneMoreTitleView, AppCompatImageButton questionMarkButton,
      AppCompatTextView shippingAddressView, AppCompatTextView shippingFeeView,
      AppCompatTextView shippingMethodNameView, AppCompatTextView shippingMethodTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCountryView = addressCountryView;
    this.addressView = addressView;
    this.bagAppcompatimageview = bagAppcompatimageview;
    this.contactEmailView = contactEmailView;
    this.contactTitleView = contactTitleView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.goodsImageView = goodsImageView;
    this.layoutPayment = layoutPayment;
    this.limitedOfferGoodsLayout = limitedOfferGoodsLayout;
    this.limitedOfferTagView = limitedOfferTagView;
    this.nameView = nameView;
    this.paymentButton = paymentButton;
    this.paymentButton2 = paymentButton2;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.paymentMethodView = paymentMethodView;
    this.pickCheckBox = pickCheckBox;
    this.pickGoodsFinalPriceView = pickGoodsFinalPriceView;
    this.pickGoodsMarketPriceView = pickGoodsMarketPriceView;
    this.pickGoodsNameView = pickGoodsNameView;
    this.pickGoodsSpecView = pickGoodsSpecView;
    this.pickOneMoreLayout = pickOneMoreLayout;
    this.pickOneMoreTitleView = pickOneMoreTitleView;
    this.questionMarkButton = questionMarkButton;
    this.shippingAddressView = shippingAddressView;
    this.shippingFeeView = shippingFeeView;
    this.shippingMethodNameView = shippingMethodNameView;
    this.shippingMethodTitleView = shippingMethodTitleView;
  }

  /**
   * The subclass stores the handler, sets its dirty bit and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable CheckoutActivity clickHandler);

  @Nullable
  public CheckoutActivity getClickHandler() {
    return mClickHandler;
  }

  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setShippingInsurance(@Nullable ShippingInsurance shippingInsurance);

  @Nullable
  public ShippingInsurance getShippingInsurance() {
    return mShippingInsurance;
  }

  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  public abstract void setShippingMethod(@Nullable ShippingMethod shippingMethod);

  @Nullable
  public ShippingMethod getShippingMethod() {
    return mShippingMethod;
  }

  public abstract void setLimitedOfferGoods(@Nullable LimitedOfferGoods limitedOfferGoods);

  @Nullable
  public LimitedOfferGoods getLimitedOfferGoods() {
    return mLimitedOfferGoods;
  }

  /**
   * Inflates a new layout with the default component; attachToRoot keeps LayoutInflater's meaning
   * and adds the new root to root when true.
   */
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bag_layout_payment and builds the binding object through
    // the given component.
    return ViewDataBinding.<BagLayoutPaymentBinding>inflateInternal(inflater, R.layout.bag_layout_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagLayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagLayoutPaymentBinding>inflateInternal(inflater, R.layout.bag_layout_payment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static BagLayoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id; the cast assumes the view
    // came from bag_layout_payment.
    return (BagLayoutPaymentBinding)bind(component, view, R.layout.bag_layout_payment);
  }
}
