/*
 * Holds typed references to the views of the home_item_goods_view layout: an image, a discount
 * label, a collect check box, a name, a final price, an add-to-cart button and a tag label.
 * inflate builds the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * built from it. In each case ViewDataBinding creates the concrete subclass, and that subclass
 * locates the views. The overloads without a component supply DataBindingUtil's default component
 * and then defer to the deprecated overloads that carry the layout id. Unlike the check-in
 * bindings, this class has no data variable, only view fields.
 */
package com.yz.home.databinding;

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
import com.yz.home.R;

public abstract class HomeItemGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton goodsAddShoppingCartButton;

  @NonNull
  public final AppCompatCheckBox goodsCollectCheckBox;

  @NonNull
  public final AppCompatTextView goodsDiscountView;

  @NonNull
  public final AppCompatTextView goodsFinalPriceView;

  @NonNull
  public final RoundImageView goodsImageView;

  @NonNull
  public final AppCompatTextView goodsNameView;

  /**
   * The subclass makes this label's text bold whenever its bindings run.
   */
  @NonNull
  public final AppCompatTextView goodsTagView;

  /**
   * The parameters are in alphabetical field order, not layout order, so the subclass casts each
   * one from a differently numbered array slot to match.
   */
  protected HomeItemGoodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton goodsAddShoppingCartButton, AppCompatCheckBox goodsCollectCheckBox,
      AppCompatTextView goodsDiscountView, AppCompatTextView goodsFinalPriceView,
      RoundImageView goodsImageView, AppCompatTextView goodsNameView,
      AppCompatTextView goodsTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsAddShoppingCartButton = goodsAddShoppingCartButton;
    this.goodsCollectCheckBox = goodsCollectCheckBox;
    this.goodsDiscountView = goodsDiscountView;
    this.goodsFinalPriceView = goodsFinalPriceView;
    this.goodsImageView = goodsImageView;
    this.goodsNameView = goodsNameView;
    this.goodsTagView = goodsTagView;
  }

  @NonNull
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then attachToRoot has no effect and the view gets no layout parameters
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemGoodsViewBinding>inflateInternal(inflater, R.layout.home_item_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null parent and attachToRoot false.
    return ViewDataBinding.<HomeItemGoodsViewBinding>inflateInternal(inflater, R.layout.home_item_goods_view, null, false, component);
  }

  @NonNull
  public static HomeItemGoodsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGoodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from home_item_goods_view, or the subclass's casts of its child views do not
    // hold.
    return (HomeItemGoodsViewBinding)bind(component, view, R.layout.home_item_goods_view);
  }
}
