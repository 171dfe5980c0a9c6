/*
 * Holds one coupon row's five views as final fields, plus the CouponInfo item the row shows. The
 * views are set once by the constructor. The item is read through getItem and written through the
 * abstract setItem, which the implementing class provides. Each inflate and bind overload passes
 * this layout's id to ViewDataBinding, either with the default binding component or with one given
 * by the caller.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.bag.bean.CouponInfo;

/**
 * Typed view handles for R.layout.bag_item_coupon_view, with one bindable CouponInfo item.
 */
public abstract class BagItemCouponViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final AppCompatTextView couponContentView;

  @NonNull
  public final AppCompatRadioButton couponRadioButton;

  @NonNull
  public final AppCompatTextView errorTextView;

  @Bindable
  protected CouponInfo mItem;

  protected BagItemCouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatTextView couponCodeView,
      AppCompatTextView couponContentView, AppCompatRadioButton couponRadioButton,
      AppCompatTextView errorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.couponCodeView = couponCodeView;
    this.couponContentView = couponContentView;
    this.couponRadioButton = couponRadioButton;
    this.errorTextView = errorTextView;
  }

  /**
   * Implementations store the item in mItem; getItem reads it back.
   */
  public abstract void setItem(@Nullable CouponInfo item);

  @Nullable
  public CouponInfo getItem() {
    // Null until an item has been set.
    return mItem;
  }

  @NonNull
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<BagItemCouponViewBinding>inflateInternal(inflater, R.layout.bag_item_coupon_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the row itself.
    return ViewDataBinding.<BagItemCouponViewBinding>inflateInternal(inflater, R.layout.bag_item_coupon_view, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout.
   */
  public static BagItemCouponViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagItemCouponViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagItemCouponViewBinding)bind(component, view, R.layout.bag_item_coupon_view);
  }
}
