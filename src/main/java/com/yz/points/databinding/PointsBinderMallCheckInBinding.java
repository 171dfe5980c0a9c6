/*
 * Typed handle on the points_binder_mall_check_in layout, exposing its six views and the
 * PointsCheckInData they show. Callers get it through the static inflate or bind helpers and then
 * call setData. The subclass stores the value in mData and schedules a rebind that writes the
 * points texts and the login-dependent visibility into the views. getData returns the last value
 * set, or null before any call.
 */
package com.yz.points.databinding;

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

import com.yz.points.R;
import com.yz.points.bean.PointsCheckInData;

public abstract class PointsBinderMallCheckInBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkInButton;

  @NonNull
  public final AppCompatTextView pointsNumberView;

  @NonNull
  public final AppCompatTextView pointsValueView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView ruleButton;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected PointsCheckInData mData;

  protected PointsBinderMallCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkInButton, AppCompatTextView pointsNumberView,
      AppCompatTextView pointsValueView, RecyclerView recyclerView, AppCompatTextView ruleButton,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.pointsNumberView = pointsNumberView;
    this.pointsValueView = pointsValueView;
    this.recyclerView = recyclerView;
    this.ruleButton = ruleButton;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is allowed and
   * renders default texts.
   */
  public abstract void setData(@Nullable PointsCheckInData data);

  @Nullable
  public PointsCheckInData getData() {
    return mData;
  }

  /**
   * Passing a parent gives the root layout params from that container, and attachToRoot true also
   * adds it to the parent.
   */
  @NonNull
  public static PointsBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on to the inflater, so adapters supplied through a
    // DataBindingComponent apply to this tree.
    return ViewDataBinding.<PointsBinderMallCheckInBinding>inflateInternal(inflater, R.layout.points_binder_mall_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static PointsBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's XML layout params are not applied by a container at
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointsBinderMallCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointsBinderMallCheckInBinding>inflateInternal(inflater, R.layout.points_binder_mall_check_in, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static PointsBinderMallCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsBinderMallCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointsBinderMallCheckInBinding)bind(component, view, R.layout.points_binder_mall_check_in);
  }
}
