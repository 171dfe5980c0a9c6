/*
 * Declares the view references and the GoodsInfo variable for a gift item row built from
 * R.layout.bag_item_gift_view, plus the inflate and bind calls that create or attach a binding.
 * Both kinds of call go through ViewDataBinding, which returns the concrete subclass for that
 * layout. That subclass assigns the five view fields through the protected constructor and
 * implements setItem.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;
import com.yz.common.view.RoundImageView;
import com.yz.goods.bean.GoodsInfo;

public abstract class BagItemGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartButton;

  @NonNull
  public final AppCompatTextView finalPriceView;

  @NonNull
  public final RoundImageView imageView;

  @NonNull
  public final AppCompatTextView marketPriceView;

  @NonNull
  public final AppCompatTextView tipsView;

  /**
   * Read back through getItem; it stays null until a non-null item is set.
   */
  @Bindable
  protected GoodsInfo mItem;

  /**
   * The views are matched to fields only by argument position, so the subclass must pass them in
   * this order.
   */
  protected BagItemGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCartButton, AppCompatTextView finalPriceView, RoundImageView imageView,
      AppCompatTextView marketPriceView, AppCompatTextView tipsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.finalPriceView = finalPriceView;
    this.imageView = imageView;
    this.marketPriceView = marketPriceView;
    this.tipsView = tipsView;
  }

  public abstract void setItem(@Nullable GoodsInfo item);

  @Nullable
  public GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagItemGiftViewBinding>inflateInternal(inflater, R.layout.bag_item_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagItemGiftViewBinding>inflateInternal(inflater, R.layout.bag_item_gift_view, null, false, component);
  }

  /**
   * The view must come from bag_item_gift_view, because the binding found or created for it is
   * cast to this type.
   */
  public static BagItemGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagItemGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagItemGiftViewBinding)bind(component, view, R.layout.bag_item_gift_view);
  }
}
