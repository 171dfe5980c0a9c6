/*
 * Typed handle on the points_binder_mall_coupon layout, exposing nine views and the RedeemCoupon
 * they display. A caller inflates or binds a coupon row through the static helpers, then passes a
 * coupon to setCoupon. The subclass keeps the coupon in mCoupon and rebinds, filling the name,
 * description, code, expiry, remaining rate, point cost and redeem button label. getCoupon returns
 * the last coupon set, or null if none was.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.CircleProgressView;
import com.yz.points.R;
import com.yz.points.bean.RedeemCoupon;

public abstract class PointsBinderMallCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundView;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final AppCompatTextView codeTextView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * The field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView expiredTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatButton redeemButton;

  /**
   * Also a plain View; the layout maps it by id only.
   */
  @NonNull
  public final View spaceView;

  @Bindable
  protected RedeemCoupon mCoupon;

  protected PointsBinderMallCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundView,
      CircleProgressView circleProgressView, AppCompatTextView codeTextView,
      AppCompatTextView descTextView, View divider, AppCompatTextView expiredTextView,
      AppCompatTextView nameTextView, AppCompatButton redeemButton, View spaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.circleProgressView = circleProgressView;
    this.codeTextView = codeTextView;
    this.descTextView = descTextView;
    this.divider = divider;
    this.expiredTextView = expiredTextView;
    this.nameTextView = nameTextView;
    this.redeemButton = redeemButton;
    this.spaceView = spaceView;
  }

  /**
   * Null is accepted, and the texts then fall back to values built from nulls and zeros.
   */
  public abstract void setCoupon(@Nullable RedeemCoupon coupon);

  @Nullable
  public RedeemCoupon getCoupon() {
    return mCoupon;
  }

  /**
   * Passing root without attaching still gives the row layout params sized for that parent.
   */
  @NonNull
  public static PointsBinderMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsBinderMallCouponBinding>inflateInternal(inflater, R.layout.points_binder_mall_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static PointsBinderMallCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsBinderMallCouponBinding>inflateInternal(inflater, R.layout.points_binder_mall_coupon, null, false, component);
  }

  /**
   * Wraps a view already inflated from points_binder_mall_coupon, using the default component.
   */
  public static PointsBinderMallCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsBinderMallCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsBinderMallCouponBinding)bind(component, view, R.layout.points_binder_mall_coupon);
  }
}
