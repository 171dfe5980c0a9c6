/*
 * Exposes the views of the goods_layout_size_spec_choose layout as final fields and holds one
 * bindable String, the mix-match message, whose setter a concrete subclass supplies. Callers get
 * an instance in one of two ways: an inflate overload builds the view tree and the binding
 * together, while bind wraps a view already inflated from this layout. Either way, the constructor
 * fills the view fields once and they are never reassigned. A new message reaches the screen on
 * the next binding pass, not inside the setter call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.view.ColorSelectorLayout;
import com.yz.goods.view.SizeSelectorLayout;

public abstract class GoodsLayoutSizeSpecChooseBinding extends ViewDataBinding {

  public final ColorSelectorLayout colorSelectorLayout;

  public final SizeSelectorLayout extendSizeSelectorLayout;

  public final LinearLayoutCompat goodsStyleLayout;

  public final RecyclerView matchRecyclerView;

  public final AppCompatTextView noticeSavePriceView;

  public final SizeSelectorLayout sizeSelectorLayout;

  public final LinearLayoutCompat sizeSelectorLinearLayout;

  @Bindable
  protected String mMixMatchMessage;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. The parameter order
   * decides which view lands in which field. The local field count goes straight to the base
   * class.
   */
  protected GoodsLayoutSizeSpecChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorSelectorLayout colorSelectorLayout,
      SizeSelectorLayout extendSizeSelectorLayout, LinearLayoutCompat goodsStyleLayout,
      RecyclerView matchRecyclerView, AppCompatTextView noticeSavePriceView,
      SizeSelectorLayout sizeSelectorLayout, LinearLayoutCompat sizeSelectorLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectorLayout = colorSelectorLayout;
    this.extendSizeSelectorLayout = extendSizeSelectorLayout;
    this.goodsStyleLayout = goodsStyleLayout;
    this.matchRecyclerView = matchRecyclerView;
    this.noticeSavePriceView = noticeSavePriceView;
    this.sizeSelectorLayout = sizeSelectorLayout;
    this.sizeSelectorLinearLayout = sizeSelectorLinearLayout;
  }

  /**
   * The subclass shown stores the value, raises its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setMixMatchMessage(String mixMatchMessage);

  public String getMixMatchMessage() {
    return mMixMatchMessage;
  }

  @NonNull
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component DataBindingUtil holds as default, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form that the other overloads delegate to.
    return ViewDataBinding.<GoodsLayoutSizeSpecChooseBinding>inflateInternal(inflater, R.layout.goods_layout_size_spec_choose, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<GoodsLayoutSizeSpecChooseBinding>inflateInternal(inflater, R.layout.goods_layout_size_spec_choose, null, false, component);
  }

  public static GoodsLayoutSizeSpecChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutSizeSpecChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view.
    return (GoodsLayoutSizeSpecChooseBinding)bind(component, view, R.layout.goods_layout_size_spec_choose);
  }
}
