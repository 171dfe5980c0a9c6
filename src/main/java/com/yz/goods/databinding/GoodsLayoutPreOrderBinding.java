/*
 * Gives typed access to the pre-order row, which holds a countdown text, the row container and a
 * question image, along with one bindable PresaleInfo. The constructor fixes the three views, and
 * the presale value is set through the abstract setter and read back with getPresaleInfo. The
 * inflate and bind overloads create or attach instances. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated twin.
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
import com.yz.goods.bean.PresaleInfo;

/**
 * Binding for goods_layout_pre_order: the pre-order countdown row of the goods detail.
 */
public abstract class GoodsLayoutPreOrderBinding extends ViewDataBinding {
  /**
   * Text view for the countdown.
   */
  @NonNull
  public final AppCompatTextView countDownTimeView;

  /**
   * The row container; in the concrete class it is the layout's root.
   */
  @NonNull
  public final LinearLayoutCompat preOrderLayout;

  /**
   * Question image in the row.
   */
  @NonNull
  public final AppCompatImageView preOrderQuestionView;

  /**
   * The last value passed to setPresaleInfo, either directly or through setVariable with
   * BR.presaleInfo.
   */
  @Bindable
  protected PresaleInfo mPresaleInfo;

  /**
   * The concrete class passes slots 1, 0 and 2 here, so the first argument is the countdown, not
   * the root.
   */
  protected GoodsLayoutPreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countDownTimeView, LinearLayoutCompat preOrderLayout,
      AppCompatImageView preOrderQuestionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeView = countDownTimeView;
    this.preOrderLayout = preOrderLayout;
    this.preOrderQuestionView = preOrderQuestionView;
  }

  public abstract void setPresaleInfo(@Nullable PresaleInfo presaleInfo);

  @Nullable
  public PresaleInfo getPresaleInfo() {
    // Returns the stored reference, which is null before the first set.
    return mPresaleInfo;
  }

  @NonNull
  public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is also added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutPreOrderBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutPreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters.
    return ViewDataBinding.<GoodsLayoutPreOrderBinding>inflateInternal(inflater, R.layout.goods_layout_pre_order, null, false, component);
  }

  public static GoodsLayoutPreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutPreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_pre_order for this cast to hold.
    return (GoodsLayoutPreOrderBinding)bind(component, view, R.layout.goods_layout_pre_order);
  }
}
