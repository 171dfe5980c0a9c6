/*
 * Declares typed references to the bag screen's views, three bindable variables and the static
 * calls that create a binding from R.layout.bag_fragment_bag or attach one to an already inflated
 * view. Both kinds of call go through ViewDataBinding, which returns the concrete subclass for
 * this layout. That subclass fills every final view field through the protected constructor. The
 * three setters are abstract so the subclass can mark what changed and schedule a rebind, while
 * the getters here only return the shared protected fields.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.BagFragment;
import com.yz.bag.BagViewHelper;
import com.yz.bag.R;
import com.yz.bag.bean.OrderTotal;
import com.yz.base.view.AutoLinkTextView;
import com.yz.base.view.CircleProgressView;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;

/**
 * Each public view field is assigned once in the constructor and marked non-null, so the subclass
 * has to supply a view for every one of them.
 */
public abstract class BagFragmentBagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AutoLinkTextView bigOrderMessageView;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final AppCompatTextView buyMoreTextView;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final CircleProgressView circleProgressView;

  @NonNull
  public final View foregroundMaskView;

  @NonNull
  public final AppCompatImageButton livechatButton;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final AppCompatImageButton paypalButton;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView saveNameView;

  @NonNull
  public final AppCompatTextView saveValueView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topFloatFreeFeeLayout;

  @NonNull
  public final AppCompatTextView totalNameView;

  @NonNull
  public final AppCompatTextView totalValueView;

  @NonNull
  public final AppCompatImageButton wishlistButton;

  /**
   * Holds the last value given to setOrderTotal; the implementing subclass reads it when it
   * rebinds the total text.
   */
  @Bindable
  protected OrderTotal mOrderTotal;

  @Bindable
  protected BagViewHelper mViewHelper;

  /**
   * Target of the button clicks; while it is null, clicks in the implementing subclass do nothing.
   */
  @Bindable
  protected BagFragment mClickHandler;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it. Views are matched to fields only by argument position, so swapping two arguments of the
   * same type would bind the wrong view without any error.
   */
  protected BagFragmentBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AutoLinkTextView bigOrderMessageView,
      ConstraintLayout bottomButtonLayout, AppCompatTextView buyMoreTextView,
      Guideline centerGuide, AppCompatButton checkoutButton, CircleProgressView circleProgressView,
      View foregroundMaskView, AppCompatImageButton livechatButton,
      ParentRecyclerView parentRecyclerView, AppCompatImageButton paypalButton,
      FixedSmartRefreshLayout refreshLayout, AppCompatTextView saveNameView,
      AppCompatTextView saveValueView, Toolbar toolbar, AppCompatTextView toolbarTitle,
      ConstraintLayout topFloatFreeFeeLayout, AppCompatTextView totalNameView,
      AppCompatTextView totalValueView, AppCompatImageButton wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.bigOrderMessageView = bigOrderMessageView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.buyMoreTextView = buyMoreTextView;
    this.centerGuide = centerGuide;
    this.checkoutButton = checkoutButton;
    this.circleProgressView = circleProgressView;
    this.foregroundMaskView = foregroundMaskView;
    this.livechatButton = livechatButton;
    this.parentRecyclerView = parentRecyclerView;
    this.paypalButton = paypalButton;
    this.refreshLayout = refreshLayout;
    this.saveNameView = saveNameView;
    this.saveValueView = saveValueView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topFloatFreeFeeLayout = topFloatFreeFeeLayout;
    this.totalNameView = totalNameView;
    this.totalValueView = totalValueView;
    this.wishlistButton = wishlistButton;
  }

  /**
   * In the implementing subclass, a null total leaves a null value for the total text on the next
   * binding.
   */
  public abstract void setOrderTotal(@Nullable OrderTotal orderTotal);

  public abstract void setViewHelper(@Nullable BagViewHelper viewHelper);

  public abstract void setClickHandler(@Nullable BagFragment clickHandler);

  @Nullable
  public BagFragment getClickHandler() {
    return mClickHandler;
  }

  @Nullable
  public BagViewHelper getViewHelper() {
    return mViewHelper;
  }

  @Nullable
  public OrderTotal getOrderTotal() {
    return mOrderTotal;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagFragmentBagBinding>inflateInternal(inflater, R.layout.bag_fragment_bag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BagFragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BagFragmentBagBinding>inflateInternal(inflater, R.layout.bag_fragment_bag, null, false, component);
  }

  /**
   * The view must come from bag_fragment_bag, because the binding found or created for it is cast
   * to this type.
   */
  public static BagFragmentBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagFragmentBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (BagFragmentBagBinding)bind(component, view, R.layout.bag_fragment_bag);
  }
}
