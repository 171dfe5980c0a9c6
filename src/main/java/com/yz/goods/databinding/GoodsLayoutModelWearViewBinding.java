/*
 * Gives typed access to the model wear section layout, which exposes no views of its own and holds
 * two bindable values, a ModelInfo and a DetailViewHelper. The concrete class sets them through
 * the abstract setters, and the getters return them. The inflate and bind overloads build
 * instances or attach them to views. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;
import com.yz.goods.bean.ModelInfo;
import com.yz.goods.detail.DetailViewHelper;

/**
 * Binding for goods_layout_model_wear_view, the model wear section of the goods detail info.
 */
public abstract class GoodsLayoutModelWearViewBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setModelInfo, or null before any call.
   */
  @Bindable
  protected ModelInfo mModelInfo;

  /**
   * Holds the last value given to setViewHelper.
   */
  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * The concrete class passes 0, so it observes no fields.
   */
  protected GoodsLayoutModelWearViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete class; setVariable with BR.modelInfo also arrives here.
   */
  public abstract void setModelInfo(@Nullable ModelInfo modelInfo);

  @Nullable
  public ModelInfo getModelInfo() {
    // Returns the stored reference as it is, which may be null.
    return mModelInfo;
  }

  /**
   * Also reached through setVariable with BR.viewHelper.
   */
  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is also added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<GoodsLayoutModelWearViewBinding>inflateInternal(inflater, R.layout.goods_layout_model_wear_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutModelWearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<GoodsLayoutModelWearViewBinding>inflateInternal(inflater, R.layout.goods_layout_model_wear_view, null, false, component);
  }

  public static GoodsLayoutModelWearViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutModelWearViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_model_wear_view for this cast to
    // hold.
    return (GoodsLayoutModelWearViewBinding)bind(component, view, R.layout.goods_layout_model_wear_view);
  }
}
