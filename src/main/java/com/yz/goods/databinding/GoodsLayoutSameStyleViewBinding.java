/*
 * Declares the binding for a one-view layout whose root is an image button, with a single bindable
 * url string. The implementing class supplies setUrl and the button reference, and callers obtain
 * the binding through the inflate or bind factories.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_layout_same_style_view, whose root is the swatch button itself.
 */
public abstract class GoodsLayoutSameStyleViewBinding extends ViewDataBinding {
  /**
   * The root view of the layout, so the binding's getRoot and this field refer to the same button.
   */
  @NonNull
  public final AppCompatImageButton sameStyleButton;

  /**
   * Null until setUrl is called; getUrl returns whatever was last stored.
   */
  @Bindable
  protected String mUrl;

  protected GoodsLayoutSameStyleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton sameStyleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameStyleButton = sameStyleButton;
  }

  /**
   * Abstract; the implementing class decides how the url reaches the button.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_layout_same_style_view and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GoodsLayoutSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_same_style_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSameStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it is neither attached nor given layout parameters from
    // a container.
    return ViewDataBinding.<GoodsLayoutSameStyleViewBinding>inflateInternal(inflater, R.layout.goods_layout_same_style_view, null, false, component);
  }

  public static GoodsLayoutSameStyleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutSameStyleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (GoodsLayoutSameStyleViewBinding)bind(component, view, R.layout.goods_layout_same_style_view);
  }
}
