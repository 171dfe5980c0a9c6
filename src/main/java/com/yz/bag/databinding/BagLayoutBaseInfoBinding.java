/*
 * Base type for the bag_layout_base_info layout binding, exposing each view the layout names as a
 * final public field, plus the two bindable variables mViewHelper and mBaseInfo. Subclasses supply
 * the constructor arguments and implement the two abstract setters that take the variables. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists; the overloads without a component argument use
 * DataBindingUtil's default component. Callers get views and variables through this type, never
 * through the concrete subclass.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;

/**
 * All view fields are final and non-null by annotation, so they are set once in the constructor
 * and cannot be swapped later.
 */
public abstract class BagLayoutBaseInfoBinding extends ViewDataBinding {

  /**
   * Group fields let a ConstraintLayout show or hide several referenced views together by setting
   * the group's visibility.
   */
  @NonNull
  public final Group appOnlyCouponGroup;

  @NonNull
  public final AppCompatTextView appproximateyView;

  @NonNull
  public final Group beforeGstGroup;

  @NonNull
  public final Group gstGroup;

  @NonNull
  public final Group shippingCouponGroup;

  @NonNull
  public final AppCompatImageButton tipsRewardPointsButton;

  @NonNull
  public final AppCompatTextView titleAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView titleBalanceView;

  @NonNull
  public final AppCompatTextView titleBeforeGstView;

  @NonNull
  public final AppCompatTextView titleCostView;

  @NonNull
  public final AppCompatTextView titleCouponView;

  @NonNull
  public final AppCompatTextView titleFirstOrderView;

  /**
   * Unlike the other title fields, the GST title is a LinearLayoutCompat container rather than a
   * single text view.
   */
  @NonNull
  public final LinearLayoutCompat titleGstView;

  @NonNull
  public final AppCompatTextView titleInsuraceView;

  @NonNull
  public final AppCompatTextView titleMixMatchView;

  @NonNull
  public final AppCompatTextView titleMultipleCouponView;

  @NonNull
  public final AppCompatTextView titlePointsView;

  @NonNull
  public final AppCompatTextView titleShippingCouponView;

  @NonNull
  public final AppCompatTextView titleSubtotalView;

  @NonNull
  public final AppCompatTextView titleTotalView;

  @NonNull
  public final AppCompatTextView titleVipView;

  @NonNull
  public final AppCompatTextView valueAppOnlyCouponView;

  @NonNull
  public final AppCompatTextView valueBalanceView;

  @NonNull
  public final AppCompatTextView valueBeforeGstView;

  @NonNull
  public final AppCompatTextView valueCostView;

  @NonNull
  public final AppCompatTextView valueCouponView;

  @NonNull
  public final AppCompatTextView valueFirstOrderView;

  @NonNull
  public final AppCompatTextView valueGstView;

  @NonNull
  public final AppCompatTextView valueInsuraceView;

  @NonNull
  public final AppCompatTextView valueMixMatchView;

  @NonNull
  public final AppCompatTextView valueMultipleCouponView;

  @NonNull
  public final AppCompatTextView valuePointsView;

  @NonNull
  public final AppCompatTextView valueShippingCouponView;

  @NonNull
  public final AppCompatTextView valueSubtotalView;

  @NonNull
  public final AppCompatTextView valueTotalView;

  @NonNull
  public final AppCompatTextView valueVipView;

  @NonNull
  public final AppCompatTextView willGetPointView;

  /**
   * Bindable fields are protected and start null; the getters below return whatever has been
   * assigned to them.
   */
  @Bindable
  protected BagViewHelper mViewHelper;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument must come in exactly
   * this order, because they are matched to fields by position.
   */
  protected BagLayoutBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group appOnlyCouponGroup, AppCompatTextView appproximateyView, Group beforeGstGroup,
      Group gstGroup, Group shippingCouponGroup, AppCompatImageButton tipsRewardPointsButton,
      AppCompatTextView titleAppOnlyCouponView, AppCompatTextView titleBalanceView,
      AppCompatTextView titleBeforeGstView, AppCompatTextView titleCostView,
      AppCompatTextView titleCouponView, AppCompatTextView titleFirstOrderView,
      LinearLayoutCompat titleGstView, AppCompatTextView titleInsuraceView,
      AppCompatTextView titleMixMatchView, AppCompatTextView titleMultipleCouponView,
      AppCompatTextView titlePointsView, AppCompatTextView titleShippingCouponView,
      AppCompatTextView titleSubtotalView, AppCompatTextView titleTotalView,
      AppCompatTextView titleVipView, AppCompatTextView valueAppOnlyCouponView,
      AppCompatTextView valueBalanceView, AppCompatTextView valueBeforeGstView,
      AppCompatTextView valueCostView, AppCompatTextView valueCouponView,
      AppCompatTextView valueFirstOrderView, AppCompatTextView valueGstView,
      AppCompatTextView valueInsuraceView, AppCompatTextView valueMixMatchView,
      AppCompatTextView valueMultipleCouponView, AppCompatTextView valuePointsView,
      AppCompatTextView valueShippingCouponView, AppCompatTextView valueSubtotalView,
      AppCompatTextView valueTotalView, AppCompatTextView valueVipView,
      AppCompatTextView willGetPointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appOnlyCouponGroup = appOnlyCouponGroup;
    this.appproximateyView = appproximateyView;
    this.beforeGstGroup = beforeGstGroup;
    this.gstGroup = gstGroup;
    this.shippingCouponGroup = shippingCouponGroup;
    this.tipsRewardPointsButton = tipsRewardPointsButton;
    this.titleAppOnlyCouponView = titleAppOnlyCouponView;
    this.titleBalanceView = titleBalanceView;
    this.titleBeforeGstView = titleBeforeGstView;
    this.titleCostView = titleCostView;
    this.titleCouponView = titleCouponView;
    this.titleFirstOrderView = titleFirstOrderView;
    this.titleGstView = titleGstView;
    this.titleInsuraceView = titleInsuraceView;
    this.titleMixMatchView = titleMixMatchView;
    this.titleMultipleCouponView = titleMultipleCouponView;
    this.titlePointsView = titlePointsView;
    this.titleShippingCouponView = titleShippingCouponView;
    this.titleSubtotalView = titleSubtotalView;
    this.titleTotalView = titleTotalView;
    this.titleVipView = titleVipView;
    this.valueAppOnlyCouponView = valueAppOnlyCouponView;
    this.valueBalanceView = valueBalanceView;
    this.valueBeforeGstView = valueBeforeGstView;
    this.valueCostView = valueCostView;
    this.valueCouponView = valueCouponView;
    this.valueFirstOrderView = valueFirstOrderView;
    this.valueGstView = valueGstView;
    this.valueInsuraceView = valueInsuraceView;
    this.valueMixMatchView = valueMixMatchView;
    this.valueMultipleCouponView = valueMultipleCouponView;
    this.valuePointsView = valuePointsView;
    this.valueShippingCouponView = valueShippingCouponView;
    this.valueSubtotalView = valueSubtotalView;
    this.valueTotalView = valueTotalView;
    this.valueVipView = valueVipView;
    this.willGetPointView = willGetPointView;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new helper is stored and bound.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    // Returns null until something assigns mViewHelper.
    return mViewHelper;
  }

  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    // Returns null until something assigns mBaseInfo.
    return mBaseInfo;
  }

  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the binding created for bag_layout_base_info is not of this type.
    return (BagLayoutBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_layout_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and the parent's layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy.
    return (BagLayoutBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bag_layout_base_info, null, false, component);
  }

  @NonNull
  public static BagLayoutBaseInfoBinding bind(@NonNull View view) {
    // The view is expected to be the root of a bag_layout_base_info hierarchy; this form uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (BagLayoutBaseInfoBinding)bind(component, view, R.layout.bag_layout_base_info);
  }
}
