/*
 * Holds nine views of the item_final_sale_goods_view layout as final fields, with the static
 * inflate and bind entry points for that layout. It matches the horizontal item binding, with two
 * differences: it adds a tag text view, and its broken-line view is a text view rather than an
 * image. No bindable variable is declared, so the constructor only stores the views the subclass
 * located. Inflate and bind overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated forms.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

public abstract class ItemFinalSaleGoodsViewBinding extends ViewDataBinding {

  public final AppCompatImageButton goodsAddShoppingCartButton;

  public final AppCompatCheckBox goodsCollectCheckBox;

  public final AppCompatTextView goodsDiscountView;

  public final AppCompatTextView goodsFinalPriceView;

  public final RoundImageView goodsImageView;

  public final AppCompatTextView goodsMarketPriceView;

  public final AppCompatImageView goodsPriceBackgroundView;

  /**
   * A text view here, unlike the image view of the same name in the horizontal binding.
   */
  public final AppCompatTextView goodsPriceBrokenLineView;

  /**
   * Passed to BindingAdapters.setTextBold with true during the subclass's binding pass.
   */
  public final AppCompatTextView goodsTagView;

  /**
   * The subclass casts each slot to the type declared here and relies on this exact parameter
   * order to route views into fields.
   */
  protected ItemFinalSaleGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton goodsAddShoppingCartButton,
      AppCompatCheckBox goodsCollectCheckBox, AppCompatTextView goodsDiscountView,
      AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView, AppCompatImageView goodsPriceBackgroundView,
      AppCompatTextView goodsPriceBrokenLineView, AppCompatTextView goodsTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsPriceBackgroundView = goodsPriceBackgroundView;
    this.goodsPriceBrokenLineView = goodsPriceBrokenLineView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static ItemFinalSaleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalSaleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form that the parent-taking overload delegates to.
    return ViewDataBinding.<ItemFinalSaleGoodsViewBinding>inflateInternal(inflater, R.layout.item_final_sale_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFinalSaleGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFinalSaleGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<ItemFinalSaleGoodsViewBinding>inflateInternal(inflater, R.layout.item_final_sale_goods_view, null, false, component);
  }

  public static ItemFinalSaleGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFinalSaleGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view.
    return (ItemFinalSaleGoodsViewBinding)bind(component, view, R.layout.item_final_sale_goods_view);
  }
}
