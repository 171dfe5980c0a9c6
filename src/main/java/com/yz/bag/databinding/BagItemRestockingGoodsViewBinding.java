/*
 * Declares the view references and the bindable GoodsInfo item for the
 * bag_item_restocking_goods_view layout, with static factories that inflate that layout or bind an
 * already inflated view. Fifteen views arrive once through the constructor and are kept in public
 * final fields. leftLineView, rightLineView and restockingBackgroundView are typed as plain View.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. mItem is the only state that
 * changes, through the abstract setItem.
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

public abstract class BagItemRestockingGoodsViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView discountView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dotView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView finalPriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton findSimilarButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTagView;

  /**
   * Typed as AppCompatImageView, so callers get no methods beyond that class without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  /**
   * Plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View leftLineView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView marketPriceView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

  @NonNull
  public final android.view.View restockingBackgroundView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView restockingTextView;

  @NonNull
  public final android.view.View rightLineView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTagView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView specTextView;

  /**
   * Null until a setItem implementation stores an item. getItem returns it unchanged.
   */
  @Bindable
  protected com.yz.goods.bean.GoodsInfo mItem;

  /**
   * The views are stored in the order given, with no null checks. Many parameters share the
   * AppCompatTextView type, so passing them out of order still compiles but binds the wrong view.
   */
  protected BagItemRestockingGoodsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView discountView,
      androidx.appcompat.widget.AppCompatTextView dotView,
      androidx.appcompat.widget.AppCompatTextView finalPriceView,
      androidx.appcompat.widget.AppCompatButton findSimilarButton,
      androidx.appcompat.widget.AppCompatTextView firstTagView,
      androidx.appcompat.widget.AppCompatImageView imageView, android.view.View leftLineView,
      androidx.appcompat.widget.AppCompatTextView marketPriceView,
      androidx.appcompat.widget.AppCompatTextView nameView,
      androidx.appcompat.widget.AppCompatRadioButton radioButton,
      android.view.View restockingBackgroundView,
      androidx.appcompat.widget.AppCompatTextView restockingTextView,
      android.view.View rightLineView, androidx.appcompat.widget.AppCompatTextView secondTagView,
      androidx.appcompat.widget.AppCompatTextView specTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountView = discountView;
    this.dotView = dotView;
    this.finalPriceView = finalPriceView;
    this.findSimilarButton = findSimilarButton;
    this.firstTagView = firstTagView;
    this.imageView = imageView;
    this.leftLineView = leftLineView;
    this.marketPriceView = marketPriceView;
    this.nameView = nameView;
    this.radioButton = radioButton;
    this.restockingBackgroundView = restockingBackgroundView;
    this.restockingTextView = restockingTextView;
    this.rightLineView = rightLineView;
    this.secondTagView = secondTagView;
    this.specTextView = specTextView;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the item is stored and applied.
   */
  public abstract void setItem(@Nullable com.yz.goods.bean.GoodsInfo Item);

  @Nullable
  public com.yz.goods.bean.GoodsInfo getItem() {
    return mItem;
  }

  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type and the layout id decides which layout is inflated.
    return ViewDataBinding.<BagItemRestockingGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_restocking_goods_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagItemRestockingGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagItemRestockingGoodsViewBinding>inflateInternal(inflater, R.layout.bag_item_restocking_goods_view, null, false, component);
  }

  public static BagItemRestockingGoodsViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagItemRestockingGoodsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the generic bind and casts the returned binding to this type.
    return (BagItemRestockingGoodsViewBinding)bind(component, view, R.layout.bag_item_restocking_goods_view);
  }
}
