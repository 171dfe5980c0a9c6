/*
 * Declares the typed view fields of one goods-card layout, plus static entry points that inflate
 * the layout or attach to an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_recommend_goods_horizontal_view, and every
 * bind overload ends in the base bind with that same id. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 * ItemRecommendGoodsHorizontalViewBindingImpl fills the four final fields once through the
 * protected constructor, so callers read the views straight from them.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

/**
 * Binding for item_recommend_goods_horizontal_view, the goods card of horizontal recommendation
 * lists.
 */
public abstract class ItemRecommendGoodsHorizontalViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final RoundImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete subclass passes 0, so no
   * observable fields are tracked.
   */
  protected ItemRecommendGoodsHorizontalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goodsDiscountView,
      AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
  }

  @NonNull
  public static ItemRecommendGoodsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which is null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendGoodsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and a non-null root also supplies
    // its layout params.
    return ViewDataBinding.<ItemRecommendGoodsHorizontalViewBinding>inflateInternal(inflater, R.layout.item_recommend_goods_horizontal_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendGoodsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendGoodsHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the view gets no parent layout params and is attached
    // nowhere, so the caller must add binding.getRoot() itself.
    return ViewDataBinding.<ItemRecommendGoodsHorizontalViewBinding>inflateInternal(inflater, R.layout.item_recommend_goods_horizontal_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the lookup uses this
   * layout's id.
   */
  public static ItemRecommendGoodsHorizontalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendGoodsHorizontalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, which is narrowed here by
    // cast.
    return (ItemRecommendGoodsHorizontalViewBinding)bind(component, view, R.layout.item_recommend_goods_horizontal_view);
  }
}
