/*
 * Declares six typed view fields for a vertical goods card, namely the cart button, collect check
 * box, discount, final price, image and market price, along with static factories for
 * R.layout.item_simple_goods_vertical_view. inflate calls reach ViewDataBinding.inflateInternal
 * with that layout id, and bind calls reach the base bind with it. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(). ItemSimpleGoodsVerticalViewBindingImpl passes the
 * found views into the protected constructor, and after that the fields do not change.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

/**
 * Binding for item_simple_goods_vertical_view, the goods card of vertical lists.
 */
public abstract class ItemSimpleGoodsVerticalViewBinding extends ViewDataBinding {
  /**
   * Always set from slot 6 of the subclass's bindings array.
   */
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  /**
   * Always set from slot 3 of the subclass's bindings array.
   */
  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final RoundImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  /**
   * The argument order is alphabetical by field name, and the subclass relies on this order when
   * it picks slots 6, 3, 2, 4, 1, 5.
   */
  protected ItemSimpleGoodsVerticalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton,
      AppCompatCheckBox goodsCollectCheckBox, AppCompatTextView goodsDiscountView,
      AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView) {
    // _localFieldCount is 0 from the subclass, so the base tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
  }

  @NonNull
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and returns the binding class registered for this layout
    // id.
    return ViewDataBinding.<ItemSimpleGoodsVerticalViewBinding>inflateInternal(inflater, R.layout.item_simple_goods_vertical_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached and has no parent layout params, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ItemSimpleGoodsVerticalViewBinding>inflateInternal(inflater, R.layout.item_simple_goods_vertical_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_simple_goods_vertical_view.
   */
  public static ItemSimpleGoodsVerticalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleGoodsVerticalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; a binding for another layout cannot pass here.
    return (ItemSimpleGoodsVerticalViewBinding)bind(component, view, R.layout.item_simple_goods_vertical_view);
  }
}
