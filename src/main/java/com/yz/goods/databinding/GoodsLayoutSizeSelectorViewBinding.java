/*
 * Declares the public shape of a size-selector binding: six view fields, a bindable
 * SizeSelectorLayout click handler, and static factories that inflate or bind the layout. Setting
 * the handler is abstract, and the generated subclass supplies the dirty-flag and rebind logic.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which build the concrete binding for this layout.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.flow.CheckableFlowLayout;
import com.yz.goods.R;
import com.yz.goods.view.SizeSelectorLayout;

public abstract class GoodsLayoutSizeSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView showSizePercentButton;

  @NonNull
  public final RecyclerView sizeContentView;

  @NonNull
  public final CheckableFlowLayout sizeFlowLayout;

  @NonNull
  public final AppCompatTextView sizeReferenceView;

  @NonNull
  public final AppCompatTextView stockLabelView;

  @NonNull
  public final AppCompatTextView titleSizeView;

  /**
   * Subclasses write this field only through setClickHandler. getClickHandler returns null until a
   * handler has been set.
   */
  @Bindable
  protected SizeSelectorLayout mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views are
   * assigned once here and never reassigned.
   */
  protected GoodsLayoutSizeSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView showSizePercentButton, RecyclerView sizeContentView,
      CheckableFlowLayout sizeFlowLayout, AppCompatTextView sizeReferenceView,
      AppCompatTextView stockLabelView, AppCompatTextView titleSizeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showSizePercentButton = showSizePercentButton;
    this.sizeContentView = sizeContentView;
    this.sizeFlowLayout = sizeFlowLayout;
    this.sizeReferenceView = sizeReferenceView;
    this.stockLabelView = stockLabelView;
    this.titleSizeView = titleSizeView;
  }

  public abstract void setClickHandler(@Nullable SizeSelectorLayout clickHandler);

  @Nullable
  public SizeSelectorLayout getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the matching binding class, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<GoodsLayoutSizeSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_size_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its layout params are
    // not taken from any parent.
    return ViewDataBinding.<GoodsLayoutSizeSelectorViewBinding>inflateInternal(inflater, R.layout.goods_layout_size_selector_view, null, false, component);
  }

  @NonNull
  public static GoodsLayoutSizeSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root of this layout. Otherwise the lookup does not yield this binding
    // type, and the cast fails.
    return (GoodsLayoutSizeSelectorViewBinding)bind(component, view, R.layout.goods_layout_size_selector_view);
  }
}
