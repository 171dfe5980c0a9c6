/*
 * Gives typed access to the points swap row, which holds the row container, a question-mark image
 * and a price text, along with one bindable PointsSwapInfo. The constructor fixes the three views,
 * and the info value is set through the abstract setInfo and read back with getInfo. The inflate
 * and bind overloads create or attach instances. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.PointsSwapInfo;

/**
 * Binding for goods_layout_points_swap: the row that offers the goods for points.
 */
public abstract class GoodsLayoutPointsSwapBinding extends ViewDataBinding {
  /**
   * The row container; in the concrete class it is the layout's root view.
   */
  @NonNull
  public final LinearLayoutCompat pointsSwapLayout;

  /**
   * Question-mark image beside the price.
   */
  @NonNull
  public final AppCompatImageView pointsSwapQuestionMarkView;

  /**
   * Text view for the swap price.
   */
  @NonNull
  public final AppCompatTextView swapPriceView;

  /**
   * The last value passed to setInfo, either directly or through setVariable with BR.info.
   */
  @Bindable
  protected PointsSwapInfo mInfo;

  /**
   * The arguments are matched to fields by name; the concrete class passes its slots 0, 2 and 1 in
   * that order.
   */
  protected GoodsLayoutPointsSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat pointsSwapLayout, AppCompatImageView pointsSwapQuestionMarkView,
      AppCompatTextView swapPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsSwapLayout = pointsSwapLayout;
    this.pointsSwapQuestionMarkView = pointsSwapQuestionMarkView;
    this.swapPriceView = swapPriceView;
  }

  public abstract void setInfo(@Nullable PointsSwapInfo info);

  @Nullable
  public PointsSwapInfo getInfo() {
    // Returns the stored reference, which is null until setInfo is called.
    return mInfo;
  }

  @NonNull
  public static GoodsLayoutPointsSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPointsSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is also added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutPointsSwapBinding>inflateInternal(inflater, R.layout.goods_layout_points_swap, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutPointsSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPointsSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters.
    return ViewDataBinding.<GoodsLayoutPointsSwapBinding>inflateInternal(inflater, R.layout.goods_layout_points_swap, null, false, component);
  }

  public static GoodsLayoutPointsSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutPointsSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_points_swap for this cast to hold.
    return (GoodsLayoutPointsSwapBinding)bind(component, view, R.layout.goods_layout_points_swap);
  }
}
