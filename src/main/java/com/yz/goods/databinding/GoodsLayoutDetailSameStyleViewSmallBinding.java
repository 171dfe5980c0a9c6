/*
 * Declares the abstract binding for the small same-style layout, with one AppCompatImageButton and
 * a bindable url string. The static inflate methods load the
 * goods_layout_detail_same_style_view_small layout and the bind methods attach to an existing
 * view, all through ViewDataBinding. setUrl is abstract, so storing the value and scheduling the
 * image update is left to a subclass.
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

public abstract class GoodsLayoutDetailSameStyleViewSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton sameStyleButton;

  @Bindable
  protected String mUrl;

  /**
   * The button is taken from the mapped view array, and _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  protected GoodsLayoutDetailSameStyleViewSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton sameStyleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sameStyleButton = sameStyleButton;
  }

  /**
   * Subclasses store the url and schedule a rebind, so the button changes on the next binding
   * pass.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    // Returns the last stored url, which is null until setUrl is called.
    return mUrl;
  }

  @NonNull
  public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailSameStyleViewSmallBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view_small, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailSameStyleViewSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<GoodsLayoutDetailSameStyleViewSmallBinding>inflateInternal(inflater, R.layout.goods_layout_detail_same_style_view_small, null, false, component);
  }

  public static GoodsLayoutDetailSameStyleViewSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutDetailSameStyleViewSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, since the cast expects this binding type.
    return (GoodsLayoutDetailSameStyleViewSmallBinding)bind(component, view, R.layout.goods_layout_detail_same_style_view_small);
  }
}
