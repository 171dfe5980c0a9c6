/*
 * Exposes the views of the item_goods_view layout as typed public fields so that callers can fill
 * in a product card themselves; unlike the match-view binding, it declares no bindable variables.
 * The constructor stores views that a subclass has already located. The static inflate and bind
 * methods produce an instance from the layout resource, and the overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.AutoSizePriceTextView;
import com.yz.common.view.RoundImageView;
import com.yz.goods.R;

public abstract class ItemGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goodsActivityImageView;

  @NonNull
  public final AppCompatTextView goodsActivityLabelView;

  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatTextView goodsAppOnlyPriceLabelView;

  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView goodsColorStyleScrollView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  /**
   * Price view type from the base module; the binding only stores the reference.
   */
  @NonNull
  public final AutoSizePriceTextView goodsFinalPriceView;

  @NonNull
  public final AppCompatTextView goodsFlashSaleLabelView;

  /**
   * A plain ProgressBar reference; this class never sets its progress.
   */
  @NonNull
  public final ProgressBar goodsFlashSaleProgressBar;

  @NonNull
  public final AppCompatImageView goodsFlexibleSizeLabelView;

  /**
   * Image view type from the common module, held as a reference only.
   */
  @NonNull
  public final RoundImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsMarketPriceView;

  @NonNull
  public final AppCompatTextView goodsMixMatchIconView;

  @NonNull
  public final AppCompatTextView goodsMixMatchTagView;

  @NonNull
  public final AppCompatTextView goodsMultipleInfoLabelView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView goodsPlusSizeLabelView;

  @NonNull
  public final AppCompatTextView goodsPreOrderCountdownView;

  @NonNull
  public final AppCompatTextView goodsPreOrderGoalView;

  @NonNull
  public final ProgressBar goodsPreOrderProgressBar;

  /**
   * The only view the subclass binds itself, making its text bold on a full rebind; callers
   * populate the other views.
   */
  @NonNull
  public final AppCompatTextView goodsTagView;

  @NonNull
  public final AppCompatTextView goodsVipTagView;

  @NonNull
  public final AppCompatTextView goodsWebPriceLabelView;

  /**
   * Views arrive by position and go into final fields, so a binding's views never change for its
   * lifetime.
   */
  protected ItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goodsActivityImageView, AppCompatTextView goodsActivityLabelView,
      AppCompatImageButton goodsAddShoppingCartButton, AppCompatTextView goodsAppOnlyPriceLabelView,
      AppCompatCheckBox goodsCollectCheckBox, RecyclerView goodsColorStyleScrollView,
      AppCompatTextView goodsDiscountView, AutoSizePriceTextView goodsFinalPriceView,
      AppCompatTextView goodsFlashSaleLabelView, ProgressBar goodsFlashSaleProgressBar,
      AppCompatImageView goodsFlexibleSizeLabelView, RoundImageView goodsImageView,
      AppCompatTextView goodsMarketPriceView, AppCompatTextView goodsMixMatchIconView,
      AppCompatTextView goodsMixMatchTagView, AppCompatTextView goodsMultipleInfoLabelView,
      AppCompatTextView goodsNameView, AppCompatTextView goodsPlusSizeLabelView,
      AppCompatTextView goodsPreOrderCountdownView, AppCompatTextView goodsPreOrderGoalView,
      ProgressBar goodsPreOrderProgressBar, AppCompatTextView goodsTagView,
      AppCompatTextView goodsVipTagView, AppCompatTextView goodsWebPriceLabelView) {
    // _localFieldCount is passed through unchanged; the subclass passes 0 because it tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsActivityImageView = goodsActivityImageView;
    this.goodsActivityLabelView = goodsActivityLabelView;
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsAppOnlyPriceLabelView = goodsAppOnlyPriceLabelView;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsColorStyleScrollView = goodsColorStyleScrollView;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsFlashSaleLabelView = goodsFlashSaleLabelView;
    this.goodsFlashSaleProgressBar = goodsFlashSaleProgressBar;
    this.goodsFlexibleSizeLabelView = goodsFlexibleSizeLabelView;
    this.goodsImageView = goodsImageView;
    this.goodsMarketPriceView = goodsMarketPriceView;
    this.goodsMixMatchIconView = goodsMixMatchIconView;
    this.goodsMixMatchTagView = goodsMixMatchTagView;
    this.goodsMultipleInfoLabelView = goodsMultipleInfoLabelView;
    this.goodsNameView = goodsNameView;
    this.goodsPlusSizeLabelView = goodsPlusSizeLabelView;
    this.goodsPreOrderCountdownView = goodsPreOrderCountdownView;
    this.goodsPreOrderGoalView = goodsPreOrderGoalView;
    this.goodsPreOrderProgressBar = goodsPreOrderProgressBar;
    this.goodsTagView = goodsTagView;
    this.goodsVipTagView = goodsVipTagView;
    this.goodsWebPriceLabelView = goodsWebPriceLabelView;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, following LayoutInflater's
   * rules.
   */
  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout's id, which yields
    // the binding registered for that layout.
    return ViewDataBinding.<ItemGoodsViewBinding>inflateInternal(inflater, R.layout.item_goods_view, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root view to a container itself.
   */
  @NonNull
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsViewBinding>inflateInternal(inflater, R.layout.item_goods_view, null, false, component);
  }

  /**
   * For a view already inflated from item_goods_view, such as a reused list item root.
   */
  public static ItemGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_goods_view.
    return (ItemGoodsViewBinding)bind(component, view, R.layout.item_goods_view);
  }
}
