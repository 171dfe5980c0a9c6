/*
 * Declares the abstract binding for a review section: two included bindings (review and question),
 * two ItemSettingView rows, a fold container and the bindable info and viewHelper values. The
 * static inflate and bind methods resolve the goods_layout_detail_review_view layout through
 * ViewDataBinding. GoodsLayoutDetailReviewViewBindingImpl implements the abstract setters by
 * storing the value and marking it dirty.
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
import com.yz.goods.detail.DetailViewHelper;

public abstract class GoodsLayoutDetailReviewViewBinding extends ViewDataBinding {
  @NonNull
  public final GoodsLayoutQuestionBinding includeQuestionLayout;

  @NonNull
  public final GoodsLayoutReviewBinding includeReviewLayout;

  @NonNull
  public final ItemSettingView itemQuestionView;

  @NonNull
  public final ItemSettingView itemReviewView;

  @NonNull
  public final LinearLayoutCompat reviewFoldLayout;

  @Bindable
  protected GoodsDetailData mInfo;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * Each view field is assigned once from the array of mapped views. _localFieldCount is the
   * number of observed fields the subclass tracks, which is 2 in
   * GoodsLayoutDetailReviewViewBindingImpl.
   */
  protected GoodsLayoutDetailReviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GoodsLayoutQuestionBinding includeQuestionLayout,
      GoodsLayoutReviewBinding includeReviewLayout, ItemSettingView itemQuestionView,
      ItemSettingView itemReviewView, LinearLayoutCompat reviewFoldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestionLayout = includeQuestionLayout;
    this.includeReviewLayout = includeReviewLayout;
    this.itemQuestionView = itemQuestionView;
    this.itemReviewView = itemReviewView;
    this.reviewFoldLayout = reviewFoldLayout;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind, so the views
   * change on the next pass rather than right away.
   */
  public abstract void setInfo(@Nullable GoodsDetailData info);

  @Nullable
  public GoodsDetailData getInfo() {
    // Returns the last stored value, which is null until setInfo is called.
    return mInfo;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    // Returns the last stored helper, which is null until setViewHelper is called.
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsLayoutDetailReviewViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_review_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutDetailReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the layout's root are not resolved against a
    // parent.
    return ViewDataBinding.<GoodsLayoutDetailReviewViewBinding>inflateInternal(inflater, R.layout.goods_layout_detail_review_view, null, false, component);
  }

  public static GoodsLayoutDetailReviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutDetailReviewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout, rather than inflating a new one.
    return (GoodsLayoutDetailReviewViewBinding)bind(component, view, R.layout.goods_layout_detail_review_view);
  }
}
