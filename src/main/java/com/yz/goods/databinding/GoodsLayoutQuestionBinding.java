/*
 * Declares the view fields and bindable variables of the question section, plus the factory
 * methods that inflate or bind it. The three views are fixed at construction. dynamicUrl,
 * viewHelper and isEmpty are held here but change only through the abstract setters.
 * GoodsLayoutQuestionBindingImpl implements those setters by setting a dirty bit and requesting a
 * rebind. It then uses isEmpty to switch visibility between two containers, and passes dynamicUrl
 * to viewHelper when seeAllButton is clicked.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;
import com.yz.goods.detail.DetailViewHelper;
import com.yz.router.bean.DynamicURL;

/**
 * Binding for goods_layout_question: the questions of the goods, or the button to ask one when
 * there are none (isEmpty).
 */
public abstract class GoodsLayoutQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton askQuestionButton;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final AppCompatTextView seeAllButton;

  /**
   * Read when seeAllButton is tapped, not during a bind pass, so the value stored at tap time is
   * the one passed to viewHelper.open.
   */
  @Bindable
  protected DynamicURL mDynamicUrl;

  @Bindable
  protected DetailViewHelper mViewHelper;

  /**
   * A primitive, so it is false until set; false shows the second inner container and hides the
   * first.
   */
  @Bindable
  protected boolean mIsEmpty;

  /**
   * The views arrive already resolved from the inflated tree and are only stored here;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected GoodsLayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton askQuestionButton, RecyclerView questionRecyclerView,
      AppCompatTextView seeAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askQuestionButton = askQuestionButton;
    this.questionRecyclerView = questionRecyclerView;
    this.seeAllButton = seeAllButton;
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

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.goods_layout_question and attaches it to root only when
    // attachToRoot is true; otherwise root supplies just the layout parameters.
    return ViewDataBinding.<GoodsLayoutQuestionBinding>inflateInternal(inflater, R.layout.goods_layout_question, root, attachToRoot, component);
  }

  @NonNull
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsLayoutQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new view is detached and gets no layout parameters from a container.
    return ViewDataBinding.<GoodsLayoutQuestionBinding>inflateInternal(inflater, R.layout.goods_layout_question, null, false, component);
  }

  public static GoodsLayoutQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsLayoutQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout by its layout id and casts
    // the result to this type.
    return (GoodsLayoutQuestionBinding)bind(component, view, R.layout.goods_layout_question);
  }
}
