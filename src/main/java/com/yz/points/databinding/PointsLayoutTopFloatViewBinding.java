/*
 * Declares typed references to four views of points_layout_top_float_view and a PointsCheckInData
 * variable that drives them. Callers get an instance from the static inflate or bind methods, then
 * call setData. The concrete subclass stores the value in mData and rebinds. getData hands back
 * the last value set, or null.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.AutoLinkTextView;
import com.yz.points.R;
import com.yz.points.bean.PointsCheckInData;

public abstract class PointsLayoutTopFloatViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinkTextView loginTextView;

  @NonNull
  public final AppCompatTextView pointsNumberView;

  @NonNull
  public final AppCompatTextView pointsValueView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Marked bindable so the library treats data as a property. In the concrete class only setData
   * assigns it.
   */
  @Bindable
  protected PointsCheckInData mData;

  protected PointsLayoutTopFloatViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoLinkTextView loginTextView, AppCompatTextView pointsNumberView,
      AppCompatTextView pointsValueView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTextView = loginTextView;
    this.pointsNumberView = pointsNumberView;
    this.pointsValueView = pointsValueView;
    this.titleView = titleView;
  }

  /**
   * Implementations must also set a dirty bit and request a rebind, or the views keep their old
   * state.
   */
  public abstract void setData(@Nullable PointsCheckInData data);

  @Nullable
  public PointsCheckInData getData() {
    return mData;
  }

  @NonNull
  public static PointsLayoutTopFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsLayoutTopFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsLayoutTopFloatViewBinding>inflateInternal(inflater, R.layout.points_layout_top_float_view, root, attachToRoot, component);
  }

  @NonNull
  public static PointsLayoutTopFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsLayoutTopFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout attributes are not applied until a parent
    // supplies LayoutParams.
    return ViewDataBinding.<PointsLayoutTopFloatViewBinding>inflateInternal(inflater, R.layout.points_layout_top_float_view, null, false, component);
  }

  public static PointsLayoutTopFloatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsLayoutTopFloatViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from points_layout_top_float_view; the cast narrows the library's
    // general return type.
    return (PointsLayoutTopFloatViewBinding)bind(component, view, R.layout.points_layout_top_float_view);
  }
}
