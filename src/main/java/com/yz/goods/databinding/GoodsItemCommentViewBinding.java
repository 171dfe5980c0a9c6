/*
 * Holds typed references to the five views of one comment row and the CommentItemInfo shown in it,
 * and gives the usual ways to get an instance. inflate builds the row from the
 * goods_item_comment_view layout, and bind wraps a row that is already inflated. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work through ViewDataBinding. The item is written through the abstract setItem
 * and read back through getItem, which returns mItem as stored.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.ExpandableTextView;
import com.yz.goods.R;
import com.yz.goods.bean.CommentItemInfo;

/**
 * Binding for goods_item_comment_view: one review with its user, date, rating, goods attributes,
 * text and images. The item variable is bound by the subclass.
 */
public abstract class GoodsItemCommentViewBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentView;

  @NonNull
  public final AppCompatTextView goodsPropertyTextView;

  @NonNull
  public final AppCompatRatingBar ratingbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView usernameView;

  @Bindable
  protected CommentItemInfo mItem;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order, so a subclass
   * must pass them in exactly this order.
   */
  protected GoodsItemCommentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentView, AppCompatTextView goodsPropertyTextView,
      AppCompatRatingBar ratingbar, RecyclerView recyclerView, AppCompatTextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.goodsPropertyTextView = goodsPropertyTextView;
    this.ratingbar = ratingbar;
    this.recyclerView = recyclerView;
    this.usernameView = usernameView;
  }

  public abstract void setItem(@Nullable CommentItemInfo item);

  @Nullable
  public CommentItemInfo getItem() {
    // Reads the field as last stored; it does not trigger a rebind.
    return mItem;
  }

  @NonNull
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCommentViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsItemCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodsItemCommentViewBinding>inflateInternal(inflater, R.layout.goods_item_comment_view, null, false, component);
  }

  public static GoodsItemCommentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsItemCommentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id makes the lookup produce the comment binding, which the cast then
    // narrows to this type.
    return (GoodsItemCommentViewBinding)bind(component, view, R.layout.goods_item_comment_view);
  }
}
