/*
 * Gives typed access to the views of the points_dialog_winning_result layout: a title, coupon
 * image, name, code and description, a free-gift image, a points text, a received section, a
 * thanks section and a close icon. The static inflate methods inflate that layout, and the bind
 * methods wrap a view already inflated from it. In both cases the data binding library creates the
 * concrete subclass, which fills every view field once through the constructor. The fields are
 * final, so each keeps pointing at the same view for the life of the binding. No bindable variable
 * is declared here.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.points.R;

public abstract class PointsDialogWinningResultBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final AppCompatImageView closeIconView;

  @NonNull
  public final AppCompatTextView couponCodeView;

  @NonNull
  public final AppCompatTextView couponDescView;

  @NonNull
  public final AppCompatImageView couponImageView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final AppCompatTextView couponNameView;

  @NonNull
  public final RoundImageView freeGiftImageView;

  @NonNull
  public final AppCompatImageView leftImageView;

  @NonNull
  public final AppCompatTextView pointTextView;

  @NonNull
  public final LinearLayoutCompat receivedFreeGiftLayout;

  @NonNull
  public final AppCompatTextView receivedTextView;

  @NonNull
  public final AppCompatImageView rightImageView;

  @NonNull
  public final LinearLayoutCompat thanksLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final FrameLayout winningContentLayout;

  /**
   * Receives views already located in the inflated tree, in parameter order. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected PointsDialogWinningResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppCompatTextView checkTextView, AppCompatImageView closeIconView,
      AppCompatTextView couponCodeView, AppCompatTextView couponDescView,
      AppCompatImageView couponImageView, ConstraintLayout couponLayout,
      AppCompatTextView couponNameView, RoundImageView freeGiftImageView,
      AppCompatImageView leftImageView, AppCompatTextView pointTextView,
      LinearLayoutCompat receivedFreeGiftLayout, AppCompatTextView receivedTextView,
      AppCompatImageView rightImageView, LinearLayoutCompat thanksLayout,
      AppCompatTextView titleView, FrameLayout winningContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.checkTextView = checkTextView;
    this.closeIconView = closeIconView;
    this.couponCodeView = couponCodeView;
    this.couponDescView = couponDescView;
    this.couponImageView = couponImageView;
    this.couponLayout = couponLayout;
    this.couponNameView = couponNameView;
    this.freeGiftImageView = freeGiftImageView;
    this.leftImageView = leftImageView;
    this.pointTextView = pointTextView;
    this.receivedFreeGiftLayout = receivedFreeGiftLayout;
    this.receivedTextView = receivedTextView;
    this.rightImageView = rightImageView;
    this.thanksLayout = thanksLayout;
    this.titleView = titleView;
    this.winningContentLayout = winningContentLayout;
  }

  @NonNull
  public static PointsDialogWinningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDialogWinningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, but the return value is still
    // this binding and not root.
    return ViewDataBinding.<PointsDialogWinningResultBinding>inflateInternal(inflater, R.layout.points_dialog_winning_result, root, attachToRoot, component);
  }

  @NonNull
  public static PointsDialogWinningResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDialogWinningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes from XML are not turned into
    // LayoutParams. A caller that adds the view later gets the parent's defaults unless it
    // supplies its own.
    return ViewDataBinding.<PointsDialogWinningResultBinding>inflateInternal(inflater, R.layout.points_dialog_winning_result, null, false, component);
  }

  public static PointsDialogWinningResultBinding bind(@NonNull View view) {
    // Expects a view inflated from points_dialog_winning_result. The layout id passed on lets the
    // library pick the matching concrete binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointsDialogWinningResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the general ViewDataBinding type.
    return (PointsDialogWinningResultBinding)bind(component, view, R.layout.points_dialog_winning_result);
  }
}
