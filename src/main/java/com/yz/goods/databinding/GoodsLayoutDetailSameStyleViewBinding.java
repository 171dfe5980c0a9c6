/*
 * Gives typed access to the popup tag image and the same-style button of the
 * goods_layout_detail_same_style_view layout together with a url string, and offers the usual
 * inflate and bind entry points. The url is written through the abstract setUrl and read back by
 * getUrl, which returns mUrl as stored. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin builds or wraps the view
 * through ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_layout_detail_same_style_view: a colour swatch image with a popup tag.
 */
public abstract class GoodsLayoutDetailSameStyleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView popupTagView;

  @NonNull
  public final AppCompatImageView sameStyleButton;

  @Bindable
  protected String mUrl;

  /**
   * The two image views come in alphabetical order of field name, so a subclass must pass them in
   * that order.
   */
  protected GoodsLayoutDetailSameStyleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView popupTagView, AppCompatImageView sameStyleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTagView = popupTagView;
    this.sameStyleButton = sameStyleButton;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Reads the field as last stored; it does not trigger a rebind.
    return mUrl;
  }

  @NonNull
  public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view, null, false, component);
  }

  public static GoodsLayoutDetailSameStyleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutDetailSameStyleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutDetailSameStyleViewBinding)bind(component, view, R.layout.goods_layout_detail_same_style_view);
  }
}
