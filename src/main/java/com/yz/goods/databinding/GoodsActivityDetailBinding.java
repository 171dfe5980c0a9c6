/*
 * Holds typed references to four views of the goods_activity_detail layout and offers two ways to
 * get them: inflate a new view tree, or bind one that already exists. Each overload without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
 * Those overloads hand R.layout.goods_activity_detail to ViewDataBinding's inflateInternal or
 * bind, and the bind path casts the result to this type. The class is abstract, so a concrete
 * subclass fills the view fields through the protected constructor.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Typed holder for R.layout.goods_activity_detail: the list of the goods page's rows and the
 * bottom bar with the total price and the add-to-bag button.
 */
public abstract class GoodsActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addCartButton;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView totalPriceView;

  protected GoodsActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addCartButton, LinearLayoutCompat bottomLayout, RecyclerView recyclerView,
      AppCompatTextView totalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCartButton = addCartButton;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.totalPriceView = totalPriceView;
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the layout_* attributes of the root view are not applied until
    // a caller adds it to a parent.
    return ViewDataBinding.<GoodsActivityDetailBinding>inflateInternal(inflater, R.layout.goods_activity_detail, null, false, component);
  }

  /**
   * Use bind for a view already inflated from goods_activity_detail. It wraps the existing tree
   * instead of inflating a new one.
   */
  public static GoodsActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an goods_activity_detail layout.
    return (GoodsActivityDetailBinding)bind(component, view, R.layout.goods_activity_detail);
  }
}
