/*
 * Typed handle on the points_binder_mall_goods layout, exposing its redeem button and size-spec
 * text view plus a bindable GoodsInfo. Callers get it through the inflate or bind helpers and
 * supply the goods with setGoods, which a subclass implements. getGoods returns the last goods
 * set, or null before any call.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.bean.GoodsInfo;
import com.yz.points.R;

public abstract class PointsBinderMallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton redeemButton;

  @NonNull
  public final AppCompatTextView sizeSpecView;

  @Bindable
  protected GoodsInfo mGoods;

  protected PointsBinderMallGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton redeemButton, AppCompatTextView sizeSpecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemButton = redeemButton;
    this.sizeSpecView = sizeSpecView;
  }

  /**
   * Implementations store the value and schedule the view update. Null is allowed by the
   * annotation.
   */
  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  /**
   * A parent gives the root layout params from that container, and attachToRoot true also adds it
   * to the parent.
   */
  @NonNull
  public static PointsBinderMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsBinderMallGoodsBinding>inflateInternal(inflater, R.layout.points_binder_mall_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static PointsBinderMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsBinderMallGoodsBinding>inflateInternal(inflater, R.layout.points_binder_mall_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from points_binder_mall_goods, using the default component.
   */
  public static PointsBinderMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsBinderMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsBinderMallGoodsBinding)bind(component, view, R.layout.points_binder_mall_goods);
  }
}
