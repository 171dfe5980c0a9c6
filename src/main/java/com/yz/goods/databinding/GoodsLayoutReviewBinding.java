/*
 * Declares the fifteen views and three bindable variables of the review section, plus the factory
 * methods that inflate or bind it. GoodsLayoutReviewBindingImpl resolves all views once and stores
 * them in final fields. Callers fill the score, the lists and the image and video rows directly
 * through these references. The variables change through abstract setters: dynamicUrl and
 * viewHelper are read when seeAllButton is clicked, while comment is only stored.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.bean.Comment;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.router.bean.DynamicURL;

/**
 * Binding for goods_layout_review: the score, reviews, review images and videos of the goods, or
 * the button to write the first review.
 */
public abstract class GoodsLayoutReviewBinding extends ViewDataBinding {
  /**
   * The binding sets the visibility of neither this container nor notEmptyLayout, so callers
   * decide which one shows.
   */
  @NonNull
  public final LinearLayoutCompat emptyReviewLayout;

  @NonNull
  public final LinearLayoutCompat imageLayout;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final LinearLayoutCompat notEmptyLayout;

  @NonNull
  public final LinearLayoutCompat percentLayout;

  @NonNull
  public final LinearLayoutCompat pointsLayout;

  /**
   * The root view of the layout, which the implementation takes from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final AppCompatTextView scoreView;

  /**
   * The only view that the implementation gives a click listener; the click forwards dynamicUrl to
   * viewHelper.
   */
  @NonNull
  public final AppCompatTextView seeAllButton;

  @NonNull
  public final AppCompatTextView titleReviewView;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final LinearLayoutCompat videoLayout;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final AppCompatButton writeReviewButton;

  /**
   * Returned by getComment; no part of the implementation's bind pass reads it.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected DynamicURL mDynamicUrl;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * Parameters follow the field names in alphabetical order, and the implementation must pass its
   * slots in exactly this order; swapping two views of the same type would still compile but wire
   * the wrong view.
   */
  protected GoodsLayoutReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat emptyReviewLayout, LinearLayoutCompat imageLayout,
      RecyclerView imageRecyclerView, LinearLayoutCompat notEmptyLayout,
      LinearLayoutCompat percentLayout, LinearLayoutCompat pointsLayout,
      LinearLayoutCompat reviewLayout, RecyclerView reviewRecyclerView, AppCompatTextView scoreView,
      AppCompatTextView seeAllButton, AppCompatTextView titleReviewView,
      LinearLayoutCompat topLayout, LinearLayoutCompat videoLayout, RecyclerView videoRecyclerView,
      AppCompatButton writeReviewButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyReviewLayout = emptyReviewLayout;
    this.imageLayout = imageLayout;
    this.imageRecyclerView = imageRecyclerView;
    this.notEmptyLayout = notEmptyLayout;
    this.percentLayout = percentLayout;
    this.pointsLayout = pointsLayout;
    this.reviewLayout = reviewLayout;
    this.reviewRecyclerView = reviewRecyclerView;
    this.scoreView = scoreView;
    this.seeAllButton = seeAllButton;
    this.titleReviewView = titleReviewView;
    this.topLayout = topLayout;
    this.videoLayout = videoLayout;
    this.videoRecyclerView = videoRecyclerView;
    this.writeReviewButton = writeReviewButton;
  }

  /**
   * The implementation stores the value without marking a dirty bit, so calling it starts no
   * rebind.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setDynamicUrl(@Nullable DynamicURL dynamicUrl);

  @Nullable
  public DynamicURL getDynamicUrl() {
    return mDynamicUrl;
  }

  public abstract void setViewHelper(@Nullable DetailViewHelper viewHelper);

  @Nullable
  public DetailViewHelper getViewHelper() {
    return mViewHelper;
  }

  @NonNull
  public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.goods_layout_review and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<GoodsLayoutReviewBinding>inflateInternal(inflater, R.layout.goods_layout_review, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is created detached and gets no layout parameters from a container.
    return ViewDataBinding.<GoodsLayoutReviewBinding>inflateInternal(inflater, R.layout.goods_layout_review, null, false, component);
  }

  public static GoodsLayoutReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (GoodsLayoutReviewBinding)bind(component, view, R.layout.goods_layout_review);
  }
}
