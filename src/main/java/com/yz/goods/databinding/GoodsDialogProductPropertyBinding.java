/*
 * Gives typed access to the goods_dialog_product_property layout, whose only exposed view is a
 * RecyclerView. Its static methods either inflate that layout or wrap a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the ones that
 * take one.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;

/**
 * Binding for goods_dialog_product_property: the list of product properties.
 */
public abstract class GoodsDialogProductPropertyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected GoodsDialogProductPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // Passes the subclass's count of observed local fields up to the base class, which handles
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GoodsDialogProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // unattached.
    return ViewDataBinding.<GoodsDialogProductPropertyBinding>inflateInternal(inflater, R.layout.goods_dialog_product_property, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsDialogProductPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsDialogProductPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the view wherever it is
    // needed.
    return ViewDataBinding.<GoodsDialogProductPropertyBinding>inflateInternal(inflater, R.layout.goods_dialog_product_property, null, false, component);
  }

  public static GoodsDialogProductPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsDialogProductPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; for the cast to hold, the view must have been inflated from this
    // same layout.
    return (GoodsDialogProductPropertyBinding)bind(component, view, R.layout.goods_dialog_product_property);
  }
}
