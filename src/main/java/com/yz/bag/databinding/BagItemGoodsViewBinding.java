/*
 * Declares the fifteen view references and the bindable GoodsInfo item for the bag_item_goods_view
 * layout, plus static factories that inflate that layout or bind an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The views are set once through the
 * constructor and never reassigned; only mItem changes, through the abstract setItem.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagItemGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox collectCheckBox;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView colorTextView;

  @NonNull
  public final com.yz.common.view.CounterView counterView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView extendSizeTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finalPriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTagView;

  @NonNull
  public final com.yz.common.view.RoundImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marketPriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView outStockLabelView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView removeButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTagView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView sizeTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdTagView;

  /**
   * Stays null until a setItem implementation stores an item, and may be set back to null. getItem
   * returns it as is.
   */
  @Bindable
  protected com.yz.goods.bean.GoodsInfo mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Several parameters share the
   * AppCompatTextView type, so swapping two arguments still compiles and binds the wrong view.
   * Each view is stored with no null check.
   */
  protected BagItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatCheckBox collectCheckBox,
      androidx.appcompat.widget.AppCompatTextView colorTextView,
      com.yz.common.view.CounterView counterView,
      androidx.appcompat.widget.AppCompatTextView discountView,
      androidx.appcompat.widget.AppCompatTextView extendSizeTextView,
      androidx.appcompat.widget.AppCompatTextView finalPriceView,
      androidx.appcompat.widget.AppCompatTextView firstTagView,
      com.yz.common.view.RoundImageView imageView,
      androidx.appcompat.widget.AppCompatTextView marketPriceView,
      androidx.appcompat.widget.AppCompatTextView nameView,
      androidx.appcompat.widget.AppCompatTextView outStockLabelView,
      androidx.appcompat.widget.AppCompatTextView removeButton,
      androidx.appcompat.widget.AppCompatTextView secondTagView,
      androidx.appcompat.widget.AppCompatTextView sizeTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectCheckBox = collectCheckBox;
    this.colorTextView = colorTextView;
    this.counterView = counterView;
    this.discountView = discountView;
    this.extendSizeTextView = extendSizeTextView;
    this.finalPriceView = finalPriceView;
    this.firstTagView = firstTagView;
    this.imageView = imageView;
    this.marketPriceView = marketPriceView;
    this.nameView = nameView;
    this.outStockLabelView = outStockLabelView;
    this.removeButton = removeButton;
    this.secondTagView = secondTagView;
    this.sizeTextView = sizeTextView;
    this.thirdTagView = thirdTagView;
  }

  /**
   * Abstract, so the concrete binding decides how a new item is stored and applied to the views.
   */
  public abstract void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item);

  @Nullable
  public com.yz.goods.bean.GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type and the layout id selects what is inflated. root may
    // be null.
    return ViewDataBinding.<BagItemGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagItemGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_goods_view, null, false, component);
  }

  public static BagItemGoodsViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to the generic bind selects this layout's binding, and the result is
    // then cast to this type.
    return (BagItemGoodsViewBinding)bind(component, view, R.layout.bag_item_goods_view);
  }
}
