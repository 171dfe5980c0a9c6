/*
 * Abstract binding for the goods_layout_base_goods_info layout: it holds one final reference per
 * identified view, a nested GoodsLayoutPointsSwapBinding for the included points-swap section, and
 * three bindable variables (view helper, goods, detail info). Every inflate and bind factory
 * passes R.layout.goods_layout_base_goods_info to ViewDataBinding, which builds the concrete
 * subclass and fills the view fields through the protected constructor. Setters are abstract so
 * the subclass can mark what changed and schedule a rebind, while the getters return the protected
 * fields those setters write.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.view.text.view.TagTextView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.detail.DetailViewHelper;

/**
 * Fixes the field set and variable accessors that callers see; the refresh logic lives in the
 * subclass.
 */
public abstract class GoodsLayoutBaseGoodsInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and is assigned exactly once in the
   * constructor and never reassigned afterwards.
   */
  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final LinearLayoutCompat couponFoldLayout;

  @NonNull
  public final AppCompatTextView couponLabelView;

  @NonNull
  public final AppCompatTextView dayNumberView;

  @NonNull
  public final AppCompatTextView daySymbolView;

  @NonNull
  public final LinearLayoutCompat discountCountdownTimeView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatTextView goodsAppOnlyDiscountLabelView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final TagTextView goodsNameView;

  @NonNull
  public final AppCompatRatingBar goodsRatingbar;

  @NonNull
  public final AppCompatTextView hourNumberView;

  @NonNull
  public final AppCompatTextView hourSymbolView;

  /**
   * Holds a binding object rather than a View; the subclass forwards invalidation, lifecycle owner
   * and pending-binding checks to it and feeds it the goods' points-swap info.
   */
  @NonNull
  public final GoodsLayoutPointsSwapBinding includePointsSwap;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final AppCompatTextView minNumberView;

  @NonNull
  public final AppCompatTextView minSymbolView;

  @NonNull
  public final AppCompatTextView multipleLabelView;

  @NonNull
  public final AppCompatTextView reviewCountView;

  @NonNull
  public final AppCompatTextView salesActivityView;

  @NonNull
  public final AppCompatTextView secNumberView;

  @NonNull
  public final AppCompatTextView secSymbolView;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final AppCompatImageView vipArrowView;

  @NonNull
  public final AppCompatTextView vipPriceTextView;

  @NonNull
  public final AppCompatImageView vipQuestionMarkView;

  @NonNull
  public final LinearLayoutCompat vipUserLayout;

  /**
   * Protected so subclass setters write it directly; it is read only at click time to open links.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * Supplies every displayed price, discount, rating, review count, coupon code and points-swap
   * value.
   */
  @Bindable
  protected GoodsInfo mGoods;

  /**
   * Read only when a click handler runs, to look up the reviews link in its link map; no displayed
   * text depends on it.
   */
  @Bindable
  protected GoodsDetailData mInfo;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the subclass passes 1,
   * for the included points-swap binding, and the view arguments are stored in their declared
   * order.
   */
  protected GoodsLayoutBaseGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView couponCodeView, LinearLayoutCompat couponFoldLayout,
      AppCompatTextView couponLabelView, AppCompatTextView dayNumberView,
      AppCompatTextView daySymbolView, LinearLayoutCompat discountCountdownTimeView, View divider,
      View divider1, AppCompatTextView finalPriceView,
      AppCompatTextView goodsAppOnlyDiscountLabelView, AppCompatTextView goodsDiscountView,
      TagTextView goodsNameView, AppCompatRatingBar goodsRatingbar,
      AppCompatTextView hourNumberView, AppCompatTextView hourSymbolView,
      GoodsLayoutPointsSwapBinding includePointsSwap, AppCompatTextView marketPriceView,
      AppCompatTextView minNumberView, AppCompatTextView minSymbolView,
      AppCompatTextView multipleLabelView, AppCompatTextView reviewCountView,
      AppCompatTextView salesActivityView, AppCompatTextView secNumberView,
      AppCompatTextView secSymbolView, AppCompatImageButton shareButton,
      AppCompatImageView vipArrowView, AppCompatTextView vipPriceTextView,
      AppCompatImageView vipQuestionMarkView, LinearLayoutCompat vipUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeView = couponCodeView;
    this.couponFoldLayout = couponFoldLayout;
    this.couponLabelView = couponLabelView;
    this.dayNumberView = dayNumberView;
    this.daySymbolView = daySymbolView;
    this.discountCountdownTimeView = discountCountdownTimeView;
    this.divider = divider;
    this.divider1 = divider1;
    this.finalPriceView = finalPriceView;
    this.goodsAppOnlyDiscountLabelView = goodsAppOnlyDiscountLabelView;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsNameView = goodsNameView;
    this.goodsRatingbar = goodsRatingbar;
    this.hourNumberView = hourNumberView;
    this.hourSymbolView = hourSymbolView;
    this.includePointsSwap = includePointsSwap;
    this.marketPriceView = marketPriceView;
    this.minNumberView = minNumberView;
    this.minSymbolView = minSymbolView;
    this.multipleLabelView = multipleLabelView;
    this.reviewCountView = reviewCountView;
    this.salesActivityView = salesActivityView;
    this.secNumberView = secNumberView;
    this.secSymbolView = secSymbolView;
    this.shareButton = shareButton;
    this.vipArrowView = vipArrowView;
    this.vipPriceTextView = vipPriceTextView;
    this.vipQuestionMarkView = vipQuestionMarkView;
    this.vipUserLayout = vipUserLayout;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBaseGoodsInfoBinding>inflateInternal(inflater, R.layout.goods_layout_base_goods_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root parameters are not resolved against any
   * container and the view is never attached.
   */
  @NonNull
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutBaseGoodsInfoBinding>inflateInternal(inflater, R.layout.goods_layout_base_goods_info, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of goods_layout_base_goods_info for the
   * mapping to line up.
   */
  public static GoodsLayoutBaseGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutBaseGoodsInfoBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (GoodsLayoutBaseGoodsInfoBinding)bind(component, view, R.layout.goods_layout_base_goods_info);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  /**
   * Returns the last value passed to the setter, or null if none was set.
   */
  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }
}
