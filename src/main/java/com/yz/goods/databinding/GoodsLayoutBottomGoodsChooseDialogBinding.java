/*
 * Declares the typed view holder for the bottom goods-choose dialog layout. Each view the layout
 * gives an id appears as a public final field, and the included points-swap layout appears as its
 * own nested binding. It also holds three bindable variables: a click handler, the goods and price
 * info. Callers get an instance from the static inflate or bind methods, which resolve the
 * concrete subclass through the data-binding component, and then push data in with the abstract
 * setters, which the subclass implements to schedule a rebind. The getters only return the last
 * value a setter stored.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsInfo;
import com.yz.goods.bean.PriceInfo;
import com.yz.goods.dialog.BottomGoodsChooseDialog;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;
import com.yz.pay.CreditCardMessageView;

/**
 * Abstract so that the setters, which must mark state dirty and request a rebind, are written in
 * the implementing class, while callers compile against this type.
 */
public abstract class GoodsLayoutBottomGoodsChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ColorSelectorLayout colorSelectorLayout;

  @NonNull
  public final CreditCardMessageView creditCardMessageView;

  @NonNull
  public final AppCompatTextView enterDetailButton;

  @NonNull
  public final SizeSelectorLayout extendSizeSelectorLayout;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final AppCompatTextView goodsAppOnlyDiscountLabelView;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * A nested binding rather than a plain view: it has its own variables and bindings, and the
   * implementing class passes it the goods' points-swap info on each rebind.
   */
  @NonNull
  public final GoodsLayoutPointsSwapBinding includePointsSwap;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final SizeSelectorLayout sizeSelectorLayout;

  @NonNull
  public final AppCompatImageView vipArrowView;

  @NonNull
  public final AppCompatTextView vipPriceTextView;

  @NonNull
  public final AppCompatImageView vipQuestionMarkView;

  @NonNull
  public final LinearLayoutCompat vipUserLayout;

  /**
   * The implementing class reads these when it rebinds. Every one starts null and every setter
   * accepts null, so the view code has to cope with a missing handler, goods or price info.
   */
  @Bindable
  protected BottomGoodsChooseDialog mClickHandler;

  @Bindable
  protected GoodsInfo mGoods;

  @Bindable
  protected PriceInfo mPriceInfo;

  /**
   * Receives views that are already located in the inflated hierarchy and only stores them.
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking.
   */
  protected GoodsLayoutBottomGoodsChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addCartButton, AppCompatImageButton closeButton,
      ColorSelectorLayout colorSelectorLayout, CreditCardMessageView creditCardMessageView,
      AppCompatTextView enterDetailButton, SizeSelectorLayout extendSizeSelectorLayout,
      AppCompatTextView finalPriceView, AppCompatTextView goodsAppOnlyDiscountLabelView,
      AppCompatTextView goodsDiscountView, RecyclerView imageRecyclerView,
      GoodsLayoutPointsSwapBinding includePointsSwap, AppCompatTextView marketPriceView,
      SizeSelectorLayout sizeSelectorLayout, AppCompatImageView vipArrowView,
      AppCompatTextView vipPriceTextView, AppCompatImageView vipQuestionMarkView,
      LinearLayoutCompat vipUserLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.closeButton = closeButton;
    this.colorSelectorLayout = colorSelectorLayout;
    this.creditCardMessageView = creditCardMessageView;
    this.enterDetailButton = enterDetailButton;
    this.extendSizeSelectorLayout = extendSizeSelectorLayout;
    this.finalPriceView = finalPriceView;
    this.goodsAppOnlyDiscountLabelView = goodsAppOnlyDiscountLabelView;
    this.goodsDiscountView = goodsDiscountView;
    this.imageRecyclerView = imageRecyclerView;
    this.includePointsSwap = includePointsSwap;
    this.marketPriceView = marketPriceView;
    this.sizeSelectorLayout = sizeSelectorLayout;
    this.vipArrowView = vipArrowView;
    this.vipPriceTextView = vipPriceTextView;
    this.vipQuestionMarkView = vipQuestionMarkView;
    this.vipUserLayout = vipUserLayout;
  }

  public abstract void setClickHandler(@Nullable BottomGoodsChooseDialog clickHandler);

  @Nullable
  public BottomGoodsChooseDialog getClickHandler() {
    return mClickHandler;
  }

  public abstract void setGoods(@Nullable GoodsInfo goods);

  @Nullable
  public GoodsInfo getGoods() {
    return mGoods;
  }

  public abstract void setPriceInfo(@Nullable PriceInfo priceInfo);

  @Nullable
  public PriceInfo getPriceInfo() {
    return mPriceInfo;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params are not resolved
   * against any container; uses the default data-binding component.
   */
  @NonNull
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller still has to add the
   * returned root view to a container.
   */
  @NonNull
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates
    // goods_layout_bottom_goods_choose_dialog and returns the binding registered for that layout,
    // typed by the explicit type argument.
    return ViewDataBinding.<GoodsLayoutBottomGoodsChooseDialogBinding>inflateInternal(inflater, R.layout.goods_layout_bottom_goods_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the overload above, with a null parent and no attaching.
    return ViewDataBinding.<GoodsLayoutBottomGoodsChooseDialogBinding>inflateInternal(inflater, R.layout.goods_layout_bottom_goods_choose_dialog, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static GoodsLayoutBottomGoodsChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutBottomGoodsChooseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by this layout id, so view is expected to be the root of
    // goods_layout_bottom_goods_choose_dialog; the result is cast to this type.
    return (GoodsLayoutBottomGoodsChooseDialogBinding)bind(component, view, R.layout.goods_layout_bottom_goods_choose_dialog);
  }
}
