/*
 * Gives typed access to the list footer layout, which holds a loading row with its progress image,
 * a fail text, an end row and a back-to-top button. The constructor fixes all five fields, and the
 * inflate and bind overloads build or attach instances. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, and the twins call into
 * ViewDataBinding. Showing or hiding these views is left to the code that holds the binding.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.goods.R;

/**
 * Binding for goods_layout_list_footer_view: the loading, failed and end states of the goods list
 * footer.
 */
public abstract class GoodsLayoutListFooterViewBinding extends ViewDataBinding {
  /**
   * Final reference to the back-to-top button; listeners and visibility are set by the caller.
   */
  @NonNull
  public final AppCompatButton backToTopButton;

  /**
   * Container shown for the end state of the list.
   */
  @NonNull
  public final LinearLayoutCompat loadMoreLoadEndView;

  /**
   * Text view for the failed-load state.
   */
  @NonNull
  public final AppCompatTextView loadMoreLoadFailView;

  /**
   * Container for the loading state; it is separate from the progress image below.
   */
  @NonNull
  public final LinearLayoutCompat loadMoreLoadingView;

  /**
   * Image for the loading progress.
   */
  @NonNull
  public final AppCompatImageView loadingProgressView;

  /**
   * The order of the parameters differs from the order of the slots the concrete class maps, so
   * each argument is matched by name, not by position in the layout.
   */
  protected GoodsLayoutListFooterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton backToTopButton, LinearLayoutCompat loadMoreLoadEndView,
      AppCompatTextView loadMoreLoadFailView, LinearLayoutCompat loadMoreLoadingView,
      AppCompatImageView loadingProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTopButton = backToTopButton;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgressView = loadingProgressView;
  }

  @NonNull
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<GoodsLayoutListFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutListFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the new root no parent layout parameters.
    return ViewDataBinding.<GoodsLayoutListFooterViewBinding>inflateInternal(inflater, R.layout.goods_layout_list_footer_view, null, false, component);
  }

  public static GoodsLayoutListFooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutListFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated goods_layout_list_footer_view for this cast to
    // hold.
    return (GoodsLayoutListFooterViewBinding)bind(component, view, R.layout.goods_layout_list_footer_view);
  }
}
