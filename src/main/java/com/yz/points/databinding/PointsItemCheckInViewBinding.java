/*
 * Declares typed view references and an item variable for the points_item_check_in_view layout;
 * the bound CheckInDate decides what those views show. Callers get an instance from the static
 * inflate or bind methods and then pass a CheckInDate to setItem. The concrete subclass stores it
 * in mItem and rebinds the views from it. getItem returns whatever was last set, or null before
 * the first call.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.points.R;
import com.yz.points.bean.CheckInDate;

public abstract class PointsItemCheckInViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView couponView;

  @NonNull
  public final AppCompatImageView crownImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView pointsNumberImageView;

  @NonNull
  public final AppCompatTextView pointsNumberView;

  /**
   * Marked bindable so the library treats item as a property. In the concrete class only setItem
   * assigns it.
   */
  @Bindable
  protected CheckInDate mItem;

  protected PointsItemCheckInViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponView, AppCompatImageView crownImageView, View divider,
      AppCompatImageView pointsNumberImageView, AppCompatTextView pointsNumberView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
    this.crownImageView = crownImageView;
    this.divider = divider;
    this.pointsNumberImageView = pointsNumberImageView;
    this.pointsNumberView = pointsNumberView;
  }

  /**
   * The concrete version also sets a dirty bit and notifies property listeners. Assigning mItem
   * alone would leave the views showing the old item.
   */
  public abstract void setItem(@Nullable CheckInDate item);

  @Nullable
  public CheckInDate getItem() {
    return mItem;
  }

  @NonNull
  public static PointsItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointsItemCheckInViewBinding>inflateInternal(inflater, R.layout.points_item_check_in_view, root, attachToRoot, component);
  }

  @NonNull
  public static PointsItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsItemCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's XML layout attributes are not
    // applied until a parent supplies LayoutParams.
    return ViewDataBinding.<PointsItemCheckInViewBinding>inflateInternal(inflater, R.layout.points_item_check_in_view, null, false, component);
  }

  public static PointsItemCheckInViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsItemCheckInViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from points_item_check_in_view; the cast narrows the library's
    // general return type.
    return (PointsItemCheckInViewBinding)bind(component, view, R.layout.points_item_check_in_view);
  }
}
