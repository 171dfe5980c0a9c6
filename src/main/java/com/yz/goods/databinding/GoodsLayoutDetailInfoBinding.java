/*
 * Declares the typed holder for the goods detail-info layout. It exposes nested bindings for the
 * included model-wear and product-detail layouts, the model-wear LinearLayoutCompat and two
 * ItemSettingView fields. It also holds three bindable variables: a view helper, model info and
 * the detail data. The implementing class supplies the abstract setters that schedule a rebind,
 * while the getters return the last stored value. Instances come from the static inflate or bind
 * methods, which resolve the implementation through the data-binding component for
 * goods_layout_detail_info.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.ItemSettingView;
import com.yz.goods.R;
import com.yz.goods.bean.GoodsDetailData;
import com.yz.goods.bean.ModelInfo;
import com.yz.goods.detail.DetailViewHelper;

/**
 * Abstract so that the setters that mark state dirty live in the implementing class; callers
 * depend only on this type.
 */
public abstract class GoodsLayoutDetailInfoBinding extends ViewDataBinding {
  /**
   * These are nested bindings, not views: each included layout keeps its own variables, which are
   * reached through these public fields.
   */
  @NonNull
  public final GoodsLayoutModelWearViewBinding includeModelWearLayout;

  @NonNull
  public final GoodsLayoutProductDetailViewBinding includeProductDetailLayout;

  @NonNull
  public final LinearLayoutCompat modelWearLinearLayout;

  @NonNull
  public final ItemSettingView questionSettingView;

  @NonNull
  public final ItemSettingView sizeFitSettingView;

  /**
   * All three variables start null and every setter accepts null, so any rebind has to cope with
   * missing values.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  @Bindable
  protected ModelInfo mModelInfo;

  @Bindable
  protected GoodsDetailData mInfo;

  /**
   * Views and included bindings arrive already located; this constructor only stores them, and
   * _localFieldCount sizes the base class's change tracking.
   */
  protected GoodsLayoutDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsLayoutModelWearViewBinding includeModelWearLayout,
      GoodsLayoutProductDetailViewBinding includeProductDetailLayout,
      LinearLayoutCompat modelWearLinearLayout, ItemSettingView questionSettingView,
      ItemSettingView sizeFitSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeModelWearLayout = includeModelWearLayout;
    this.includeProductDetailLayout = includeProductDetailLayout;
    this.modelWearLinearLayout = modelWearLinearLayout;
    this.questionSettingView = questionSettingView;
    this.sizeFitSettingView = sizeFitSettingView;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  public abstract void setModelInfo(@Nullable ModelInfo modelInfo);

  @Nullable
  public ModelInfo getModelInfo() {
    return mModelInfo;
  }

  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    return mInfo;
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; the caller adds the returned root
   * view itself.
   */
  @NonNull
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. inflateInternal inflates goods_layout_detail_info and
    // returns the binding registered for it.
    return ViewDataBinding.<GoodsLayoutDetailInfoBinding>inflateInternal(inflater, R.layout.goods_layout_detail_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailInfoBinding>inflateInternal(inflater, R.layout.goods_layout_detail_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from goods_layout_detail_info, using the default
   * component.
   */
  public static GoodsLayoutDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsLayoutDetailInfoBinding)bind(component, view, R.layout.goods_layout_detail_info);
  }
}
