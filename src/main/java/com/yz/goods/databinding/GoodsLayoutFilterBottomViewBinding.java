/*
 * Exposes the product count text and the reset and done buttons of the
 * goods_layout_filter_bottom_view layout. It declares no variable, so whatever the views show is
 * set on these fields directly. Instances come from inflate, which builds the layout, or from
 * bind, which wraps a view already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_layout_filter_bottom_view: the product count with the reset and done buttons.
 */
public abstract class GoodsLayoutFilterBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonDown;

  @NonNull
  public final AppCompatButton buttonReset;

  @NonNull
  public final AppCompatTextView productCountView;

  /**
   * The buttons come before the count text because the parameters follow the alphabetical order of
   * the field names; GoodsLayoutFilterBottomViewBindingImpl passes them in that order.
   */
  protected GoodsLayoutFilterBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonDown, AppCompatButton buttonReset,
      AppCompatTextView productCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDown = buttonDown;
    this.buttonReset = buttonReset;
    this.productCountView = productCountView;
  }

  @NonNull
  public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false only borrows root's layout
    // params.
    return ViewDataBinding.<GoodsLayoutFilterBottomViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutFilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutFilterBottomViewBinding>inflateInternal(inflater, R.layout.goods_layout_filter_bottom_view, null, false, component);
  }

  public static GoodsLayoutFilterBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutFilterBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the lookup produce the bottom-bar binding, which the cast
    // then narrows to this type.
    return (GoodsLayoutFilterBottomViewBinding)bind(component, view, R.layout.goods_layout_filter_bottom_view);
  }
}
