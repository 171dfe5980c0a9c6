/*
 * Exposes the views of the item_goods_match_view layout as typed fields and holds two bindable
 * inputs, a GoodsDetailData item and a GoodsInfo goods, whose setters a subclass must implement.
 * The static inflate and bind methods create an instance from that layout resource. Each overload
 * without a component argument forwards DataBindingUtil's default component. Callers set item and
 * goods after creation, and the subclass turns those values into view updates.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;

public abstract class ItemGoodsMatchViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView colorLabelView;

  @NonNull
  public final ColorSelectorLayout colorSelectorLayout;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  @NonNull
  public final AppCompatTextView noticeSavePriceView;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final AppCompatTextView reviewCountView;

  @NonNull
  public final SizeSelectorLayout sizeSelectorLayout;

  /**
   * Read by getItem and written by the subclass's setItem, which also marks the item as changed
   * and schedules a rebind.
   */
  @Bindable
  protected GoodsDetailData mItem;

  /**
   * Read by getGoods and written by the subclass's setGoods, which marks goods as changed
   * separately from item.
   */
  @Bindable
  protected GoodsInfo mGoods;

  /**
   * Views arrive already cast by the subclass and are assigned by position, so the argument order
   * must match the order the subclass passes them in.
   */
  protected ItemGoodsMatchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView colorLabelView, ColorSelectorLayout colorSelectorLayout,
      AppCompatTextView finalPriceView, AppCompatImageView goodsImageView,
      AppCompatTextView goodsNameView, AppCompatTextView noticeSavePriceView,
      AppCompatRatingBar ratingbar, AppCompatTextView reviewCountView,
      SizeSelectorLayout sizeSelectorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorLabelView = colorLabelView;
    this.colorSelectorLayout = colorSelectorLayout;
    this.finalPriceView = finalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsNameView = goodsNameView;
    this.noticeSavePriceView = noticeSavePriceView;
    this.ratingbar = ratingbar;
    this.reviewCountView = reviewCountView;
    this.sizeSelectorLayout = sizeSelectorLayout;
  }

  /**
   * Null is accepted; the implementation stores the value and schedules a rebind of the views that
   * depend on item.
   */
  public abstract void setItem(@Nullable GoodsDetailData item);

  @Nullable
  public GoodsDetailData getItem() {
    return mItem;
  }

  /**
   * Null is accepted and leaves every goods-driven value at its default when the views are next
   * bound.
   */
  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  /**
   * Inflates under root; with attachToRoot false the returned root view is not added to root,
   * following LayoutInflater's rules.
   */
  @NonNull
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMatchViewBinding>inflateInternal(inflater, R.layout.item_goods_match_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemGoodsMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsMatchViewBinding>inflateInternal(inflater, R.layout.item_goods_match_view, null, false, component);
  }

  /**
   * For a view already inflated from item_goods_match_view; the view must be the root of that
   * layout.
   */
  public static ItemGoodsMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemGoodsMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsMatchViewBinding)bind(component, view, R.layout.item_goods_match_view);
  }
}
