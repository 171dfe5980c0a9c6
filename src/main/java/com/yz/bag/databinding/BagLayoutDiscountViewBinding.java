/*
 * Gives typed access to the views of the bag_layout_discount_view layout and holds its two
 * bindable variables, a BagViewHelper and a BagBaseInfo. The layout has three sections (coupon,
 * points, balance), and each section's container, title, input, result and button views get a
 * final field set once in the constructor. Instances come only from the static inflate and bind
 * factories, which all end in ViewDataBinding.inflateInternal or bind with the same layout id. The
 * concrete subclass supplies the variable setters, and the getters here return whatever those
 * setters last stored.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.BagBaseInfo;
import com.yz.base.view.AutoLinkTextView;

public abstract class BagLayoutDiscountViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceButton;

  @NonNull
  public final AppCompatEditText balanceEditText;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final AppCompatTextView balanceResultView;

  @NonNull
  public final AppCompatTextView balanceTitleView;

  @NonNull
  public final AppCompatTextView balanceValueView;

  @NonNull
  public final AppCompatTextView couponButton;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final RecyclerView couponRecyclerView;

  @NonNull
  public final AutoLinkTextView couponResultView;

  @NonNull
  public final AppCompatTextView couponTitleView;

  @NonNull
  public final AppCompatTextView pointButton;

  @NonNull
  public final AppCompatEditText pointEditText;

  @NonNull
  public final AppCompatTextView pointResultView;

  @NonNull
  public final AppCompatTextView pointTitleView;

  @NonNull
  public final AppCompatTextView pointValueView;

  @NonNull
  public final ConstraintLayout pointsLayout;

  /**
   * Null until setViewHelper is called; reads go through getViewHelper and writes go only through
   * the subclass setter.
   */
  @Bindable
  protected BagViewHelper mViewHelper;

  @Bindable
  protected BagBaseInfo mBaseInfo;

  /**
   * Each view argument must be the view with the matching id in the inflated layout; the subclass
   * picks them out of its bindings array and passes 0 for _localFieldCount.
   */
  protected BagLayoutDiscountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView balanceButton, AppCompatEditText balanceEditText,
      ConstraintLayout balanceLayout, AppCompatTextView balanceResultView,
      AppCompatTextView balanceTitleView, AppCompatTextView balanceValueView,
      AppCompatTextView couponButton, AppCompatEditText couponEditText,
      ConstraintLayout couponLayout, RecyclerView couponRecyclerView,
      AutoLinkTextView couponResultView, AppCompatTextView couponTitleView,
      AppCompatTextView pointButton, AppCompatEditText pointEditText,
      AppCompatTextView pointResultView, AppCompatTextView pointTitleView,
      AppCompatTextView pointValueView, ConstraintLayout pointsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceButton = balanceButton;
    this.balanceEditText = balanceEditText;
    this.balanceLayout = balanceLayout;
    this.balanceResultView = balanceResultView;
    this.balanceTitleView = balanceTitleView;
    this.balanceValueView = balanceValueView;
    this.couponButton = couponButton;
    this.couponEditText = couponEditText;
    this.couponLayout = couponLayout;
    this.couponRecyclerView = couponRecyclerView;
    this.couponResultView = couponResultView;
    this.couponTitleView = couponTitleView;
    this.pointButton = pointButton;
    this.pointEditText = pointEditText;
    this.pointResultView = pointResultView;
    this.pointTitleView = pointTitleView;
    this.pointValueView = pointValueView;
    this.pointsLayout = pointsLayout;
  }

  /**
   * Implemented by the subclass, which only stores the value; nothing in this layout reads it
   * during binding.
   */
  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  @Nullable
  public BagViewHelper getViewHelper() {
    // Returns null until a view helper has been set, and null again after setViewHelper(null).
    return mViewHelper;
  }

  /**
   * Like setViewHelper, this stores a value for callers to read back and does not change any view.
   */
  public abstract void setBaseInfo(@Nullable BagBaseInfo baseInfo);

  @Nullable
  public BagBaseInfo getBaseInfo() {
    return mBaseInfo;
  }

  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, LayoutInflater uses parent only to build the root's layout params
    // and the caller must add binding.getRoot() itself; with true, the root is added to parent
    // immediately.
    return ViewDataBinding.<BagLayoutDiscountViewBinding>inflateInternal(inflater, R.layout.bag_layout_discount_view, parent, attachToParent, component);
  }

  @NonNull
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params until the caller adds the root to a container.
    return ViewDataBinding.<BagLayoutDiscountViewBinding>inflateInternal(inflater, R.layout.bag_layout_discount_view, null, false, component);
  }

  @NonNull
  public static BagLayoutDiscountViewBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutDiscountViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bag_layout_discount_view; the result of the base
    // bind call is cast to this type.
    return (BagLayoutDiscountViewBinding)bind(component, view, R.layout.bag_layout_discount_view);
  }
}
