/*
 * Declares typed references to the six views of the wide goods card, and the static ways to get a
 * binding for its layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_single_goods_view. Every bind overload ends in ViewDataBinding.bind with that same
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The view
 * fields are filled once, by the constructor, which the generated implementation calls with the
 * views it found by id.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

/**
 * Binding for item_single_goods_view, the wide goods card with its tag.
 */
public abstract class ItemSingleGoodsViewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it keeps pointing at the view
   * found when the binding was created.
   */
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final RoundImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatTextView goodsTagView;

  protected ItemSingleGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton goodsAddShoppingCartButton, AppCompatTextView goodsDiscountView,
      AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView, AppCompatTextView goodsTagView) {
    // _localFieldCount is the number of observable fields the base tracks; the implementation
    // passes 0, as this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params to the inflated card, and attachToRoot
    // decides whether the card is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleGoodsViewBinding>inflateInternal(inflater, R.layout.item_single_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached and without parent layout params, so the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemSingleGoodsViewBinding>inflateInternal(inflater, R.layout.item_single_goods_view, null, false, component);
  }

  public static ItemSingleGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleGoodsViewBinding)bind(component, view, R.layout.item_single_goods_view);
  }
}
