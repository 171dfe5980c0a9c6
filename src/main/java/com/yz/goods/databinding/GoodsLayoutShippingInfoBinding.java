/*
 * Declares the binding for the shipping and returns section: eighteen views held in final fields
 * and two bindable variables, info and viewHelper. The implementing class passes the views in once
 * and they are never replaced, so callers always work on the same instances. The variables change
 * only through the abstract setters that the subclass supplies. inflate creates a new view, while
 * bind wraps one that already exists.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.pay.CreditCardMessageView;

/**
 * Binding for goods_layout_shipping_info: shipping, return policy, price guarantee and property
 * notice rows. Their links are opened through the viewHelper variable.
 */
public abstract class GoodsLayoutShippingInfoBinding extends ViewDataBinding {
  /**
   * A view type from the pay module; the binding only keeps the reference, like every other view
   * field.
   */
  @NonNull
  public final CreditCardMessageView creditCardMessageView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView priceGuaranteeContentView;

  @NonNull
  public final AppCompatTextView priceGuaranteeIconView;

  @NonNull
  public final AppCompatImageView priceGuaranteeImage;

  @NonNull
  public final AppCompatTextView priceGuaranteeView;

  @NonNull
  public final AppCompatTextView propertyNoticeIconView;

  @NonNull
  public final AppCompatImageView propertyNoticeImage;

  @NonNull
  public final AppCompatTextView propertyNoticeView;

  @NonNull
  public final AppCompatImageView returnImage;

  @NonNull
  public final AppCompatTextView returnPolicyMoreButton;

  @NonNull
  public final AppCompatTextView shippingContent1IconView;

  @NonNull
  public final AppCompatTextView shippingContent1View;

  @NonNull
  public final AppCompatTextView shippingContent2IconView;

  @NonNull
  public final AppCompatTextView shippingContent2View;

  @NonNull
  public final AppCompatImageView shippingImage;

  @NonNull
  public final AppCompatTextView titleReturnPolicyView;

  @NonNull
  public final AppCompatTextView titleShippingView;

  /**
   * Detail data for the goods; null until setInfo is called, and getInfo returns it unchanged.
   */
  @Bindable
  protected GoodsDetailData mInfo;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * Parameters are in alphabetical order of field name, and many share a type, so passing slots in
   * a different order would still compile but wire the wrong views.
   */
  protected GoodsLayoutShippingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CreditCardMessageView creditCardMessageView,
      LinearLayoutCompat linearLayout, AppCompatTextView priceGuaranteeContentView,
      AppCompatTextView priceGuaranteeIconView, AppCompatImageView priceGuaranteeImage,
      AppCompatTextView priceGuaranteeView, AppCompatTextView propertyNoticeIconView,
      AppCompatImageView propertyNoticeImage, AppCompatTextView propertyNoticeView,
      AppCompatImageView returnImage, AppCompatTextView returnPolicyMoreButton,
      AppCompatTextView shippingContent1IconView, AppCompatTextView shippingContent1View,
      AppCompatTextView shippingContent2IconView, AppCompatTextView shippingContent2View,
      AppCompatImageView shippingImage, AppCompatTextView titleReturnPolicyView,
      AppCompatTextView titleShippingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardMessageView = creditCardMessageView;
    this.linearLayout = linearLayout;
    this.priceGuaranteeContentView = priceGuaranteeContentView;
    this.priceGuaranteeIconView = priceGuaranteeIconView;
    this.priceGuaranteeImage = priceGuaranteeImage;
    this.priceGuaranteeView = priceGuaranteeView;
    this.propertyNoticeIconView = propertyNoticeIconView;
    this.propertyNoticeImage = propertyNoticeImage;
    this.propertyNoticeView = propertyNoticeView;
    this.returnImage = returnImage;
    this.returnPolicyMoreButton = returnPolicyMoreButton;
    this.shippingContent1IconView = shippingContent1IconView;
    this.shippingContent1View = shippingContent1View;
    this.shippingContent2IconView = shippingContent2IconView;
    this.shippingContent2View = shippingContent2View;
    this.shippingImage = shippingImage;
    this.titleReturnPolicyView = titleReturnPolicyView;
    this.titleShippingView = titleShippingView;
  }

  /**
   * Abstract; the subclass supplies how the value is stored and whether a rebind follows.
   */
  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_layout_shipping_info and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<GoodsLayoutShippingInfoBinding>inflateInternal(inflater, R.layout.goods_layout_shipping_info, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is created detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<GoodsLayoutShippingInfoBinding>inflateInternal(inflater, R.layout.goods_layout_shipping_info, null, false, component);
  }

  public static GoodsLayoutShippingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting the binding found for it to this
    // type.
    return (GoodsLayoutShippingInfoBinding)bind(component, view, R.layout.goods_layout_shipping_info);
  }
}
