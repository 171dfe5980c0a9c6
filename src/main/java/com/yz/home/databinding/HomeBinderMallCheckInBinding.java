/*
 * Exposes typed references to the views of the home_binder_mall_check_in layout, along with a
 * nullable PointsCheckInData held in mData. The views are a check-in button, a root FrameLayout, a
 * list, a title and a view-more link. Callers get an instance from inflate, which builds the
 * layout, or from bind, which wraps a view already built from it. In both cases ViewDataBinding
 * creates the concrete subclass, and that subclass implements setData. The shorter overloads fill
 * in DataBindingUtil's default component and then defer to the deprecated overloads, which are the
 * ones that pass the layout id.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.base.view.AutoLinkTextView;
import com.yz.home.R;
import com.yz.points.bean.PointsCheckInData;

public abstract class HomeBinderMallCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkInButton;

  @NonNull
  public final FrameLayout itemRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AutoLinkTextView viewMoreTextView;

  /**
   * Holds the value last passed to the concrete class's setData; getData returns it unchanged.
   */
  @Bindable
  protected PointsCheckInData mData;

  /**
   * The subclass finds the views and passes them in; the constructor only stores them, so the
   * subclass's casts must follow this parameter order.
   */
  protected HomeBinderMallCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton checkInButton, FrameLayout itemRootView, RecyclerView recyclerView,
      AppCompatTextView titleView, AutoLinkTextView viewMoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.itemRootView = itemRootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.viewMoreTextView = viewMoreTextView;
  }

  public abstract void setData(@Nullable PointsCheckInData data);

  @Nullable
  public PointsCheckInData getData() {
    return mData;
  }

  @NonNull
  public static HomeBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBinderMallCheckInBinding>inflateInternal(inflater, R.layout.home_binder_mall_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and no
    // layout parameters taken from one.
    return ViewDataBinding.<HomeBinderMallCheckInBinding>inflateInternal(inflater, R.layout.home_binder_mall_check_in, null, false, component);
  }

  @NonNull
  public static HomeBinderMallCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinderMallCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_binder_mall_check_in.
    return (HomeBinderMallCheckInBinding)bind(component, view, R.layout.home_binder_mall_check_in);
  }
}
