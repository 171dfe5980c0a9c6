/*
 * Exposes the views of the home_layout_check_in_loading layout, along with a nullable
 * PointsCheckInData in mData. The views are a check-in button, a LinearLayoutCompat, and two plain
 * View fields named for the title and the view-more text. inflate builds the layout and bind wraps
 * an existing view built from it. Both go through ViewDataBinding to the concrete subclass, which
 * implements setData. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which hold the layout id.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.home.R;
import com.yz.points.bean.PointsCheckInData;

public abstract class HomeLayoutCheckInLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkInButton;

  /**
   * Typed as LinearLayoutCompat despite its name; the subclass casts slot 2, the frame_layout id,
   * to that type.
   */
  @NonNull
  public final LinearLayoutCompat frameLayout;

  /**
   * Typed only as View because the subclass casts slot 1 to View, so this field offers no text
   * methods.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final View viewMoreTextView;

  /**
   * Holds the value last passed to the subclass's setData; getData returns it as is.
   */
  @Bindable
  protected PointsCheckInData mData;

  /**
   * Stores views that the subclass has already cast; the parameter order fixes which array slot
   * becomes which field.
   */
  protected HomeLayoutCheckInLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkInButton, LinearLayoutCompat frameLayout,
      View titleView, View viewMoreTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInButton = checkInButton;
    this.frameLayout = frameLayout;
    this.titleView = titleView;
    this.viewMoreTextView = viewMoreTextView;
  }

  public abstract void setData(@Nullable PointsCheckInData data);

  @Nullable
  public PointsCheckInData getData() {
    return mData;
  }

  @NonNull
  public static HomeLayoutCheckInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutCheckInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the view is also added to it.
    return ViewDataBinding.<HomeLayoutCheckInLoadingBinding>inflateInternal(inflater, R.layout.home_layout_check_in_loading, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutCheckInLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutCheckInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller has to add the returned root view itself.
    return ViewDataBinding.<HomeLayoutCheckInLoadingBinding>inflateInternal(inflater, R.layout.home_layout_check_in_loading, null, false, component);
  }

  @NonNull
  public static HomeLayoutCheckInLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutCheckInLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view from home_layout_check_in_loading, or the cast does not hold.
    return (HomeLayoutCheckInLoadingBinding)bind(component, view, R.layout.home_layout_check_in_loading);
  }
}
