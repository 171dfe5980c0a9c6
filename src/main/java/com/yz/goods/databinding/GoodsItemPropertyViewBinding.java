/*
 * Exposes the name and value text views of one property row. The binding carries no data of its
 * own; it only hands out the two views. Instances come from inflate, which builds the
 * goods_item_property_view layout, or from bind, which wraps a row that is already inflated. Each
 * overload without a component argument hands DataBindingUtil's default component to its
 * deprecated twin, and those twins do the work through ViewDataBinding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_item_property_view: one property name and its value.
 */
public abstract class GoodsItemPropertyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * GoodsItemPropertyViewBindingImpl passes 0 for _localFieldCount, as nothing in this layout is
   * observed.
   */
  protected GoodsItemPropertyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.valueView = valueView;
  }

  @NonNull
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemPropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_property_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemPropertyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row has no parent layout params until it
    // is added to one.
    return ViewDataBinding.<GoodsItemPropertyViewBinding>inflateInternal(inflater, R.layout.goods_item_property_view, null, false, component);
  }

  public static GoodsItemPropertyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemPropertyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsItemPropertyViewBinding)bind(component, view, R.layout.goods_item_property_view);
  }
}
