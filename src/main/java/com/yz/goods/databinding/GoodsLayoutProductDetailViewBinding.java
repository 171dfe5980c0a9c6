/*
 * Gives typed access to the product detail section layout, which holds a fold container and a text
 * view, along with one bindable DetailViewHelper. The constructor fixes both views, and the helper
 * is set through the abstract setViewHelper and read back with getViewHelper. The inflate
 * overloads build new instances, and bind attaches one to an inflated view. Each overload without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls into ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.detail.DetailViewHelper;

/**
 * Binding for goods_layout_product_detail_view: the one-line product properties, which open the
 * full list when tapped.
 */
public abstract class GoodsLayoutProductDetailViewBinding extends ViewDataBinding {
  /**
   * Container around the detail text; set once by the constructor.
   */
  @NonNull
  public final LinearLayoutCompat detailFoldLayout;

  /**
   * Text view that shows the product details.
   */
  @NonNull
  public final AppCompatTextView detailTextView;

  /**
   * The last value given to setViewHelper, or null before any call.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * _localFieldCount is the number of observed fields that the concrete class tracks.
   */
  protected GoodsLayoutProductDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat detailFoldLayout, AppCompatTextView detailTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFoldLayout = detailFoldLayout;
    this.detailTextView = detailTextView;
  }

  /**
   * Implemented by the concrete class, which also handles the matching variable id in setVariable.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    // Returns the stored reference as it is, which may be null.
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is also added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutProductDetailViewBinding>inflateInternal(inflater, R.layout.goods_layout_product_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutProductDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no parent layout parameters.
    return ViewDataBinding.<GoodsLayoutProductDetailViewBinding>inflateInternal(inflater, R.layout.goods_layout_product_detail_view, null, false, component);
  }

  public static GoodsLayoutProductDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutProductDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_product_detail_view for this cast to
    // hold.
    return (GoodsLayoutProductDetailViewBinding)bind(component, view, R.layout.goods_layout_product_detail_view);
  }
}
