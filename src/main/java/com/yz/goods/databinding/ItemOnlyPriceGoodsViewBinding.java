/*
 * Declares the binding for a small item layout with a rounded goods image and a price text. It has
 * no bindable variables and no setters, so callers fill both views directly through the public
 * fields after getting the binding from inflate or bind.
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
 * Binding for item_only_price_goods_view: the goods image and its price.
 */
public abstract class ItemOnlyPriceGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  /**
   * RoundImageView comes from the common module; the binding only stores the reference.
   */
  @NonNull
  public final RoundImageView goodsImageView;

  /**
   * Both views arrive resolved from the inflated tree and stay fixed for the binding's lifetime.
   */
  protected ItemOnlyPriceGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView goodsFinalPriceView, RoundImageView goodsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
  }

  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_only_price_goods_view and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemOnlyPriceGoodsViewBinding>inflateInternal(inflater, R.layout.item_only_price_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlyPriceGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is created detached, with no layout parameters from a container.
    return ViewDataBinding.<ItemOnlyPriceGoodsViewBinding>inflateInternal(inflater, R.layout.item_only_price_goods_view, null, false, component);
  }

  public static ItemOnlyPriceGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlyPriceGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (ItemOnlyPriceGoodsViewBinding)bind(component, view, R.layout.item_only_price_goods_view);
  }
}
