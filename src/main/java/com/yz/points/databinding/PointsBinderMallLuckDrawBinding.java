/*
 * Declares the view fields of the points_binder_mall_luck_draw layout, the bound LuckDrawData, and
 * the static ways to create a binding for it. Each inflate overload ends in inflateInternal with
 * this layout id, and the bind overloads cast the result of ViewDataBinding.bind. The overloads
 * that take no component pass DataBindingUtil's default component. setData is left to the
 * subclass, which also marks the data dirty and requests a rebind.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.AutoLinkTextView;
import com.yz.points.R;
import com.yz.points.bean.LuckDrawData;

public abstract class PointsBinderMallLuckDrawBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView floatRuleButton;

  @NonNull
  public final androidx.constraintlayout.widget.Group loginGroup;

  @NonNull
  public final com.yz.base.view.AutoLinkTextView loginTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView luckWheelImageView;

  @NonNull
  public final androidx.constraintlayout.widget.Group notLoginGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsAppcompattextview;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView pointsAppcompattextview2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat pointsLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat ruleButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView spinImageButton;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat winningRecordButton;

  @Bindable
  protected LuckDrawData mData;

  /**
   * The views arrive already resolved from the subclass. The order of the parameters must match
   * the order of the subclass's super call, because several share a type and a swap would not be
   * caught.
   */
  protected PointsBinderMallLuckDrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundView, AppCompatTextView floatRuleButton,
      Group loginGroup, AutoLinkTextView loginTextView, AppCompatImageView luckWheelImageView,
      Group notLoginGroup, AppCompatTextView pointsAppcompattextview,
      AppCompatTextView pointsAppcompattextview2, LinearLayoutCompat pointsLayout,
      LinearLayoutCompat ruleButton, AppCompatImageView spinImageButton,
      LinearLayoutCompat winningRecordButton) {
    // _localFieldCount tells the base class how many observable fields it must track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.floatRuleButton = floatRuleButton;
    this.loginGroup = loginGroup;
    this.loginTextView = loginTextView;
    this.luckWheelImageView = luckWheelImageView;
    this.notLoginGroup = notLoginGroup;
    this.pointsAppcompattextview = pointsAppcompattextview;
    this.pointsAppcompattextview2 = pointsAppcompattextview2;
    this.pointsLayout = pointsLayout;
    this.ruleButton = ruleButton;
    this.spinImageButton = spinImageButton;
    this.winningRecordButton = winningRecordButton;
  }

  public abstract void setData(@Nullable LuckDrawData data);

  @Nullable
  public LuckDrawData getData() {
    return mData;
  }

  @NonNull
  public static PointsBinderMallLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument deprecated overload, passing the default component, with
    // no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsBinderMallLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach choice unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsBinderMallLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal along with this layout id.
    return ViewDataBinding.<PointsBinderMallLuckDrawBinding>inflateInternal(inflater, R.layout.points_binder_mall_luck_draw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointsBinderMallLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with a null parent and is never attached.
    return ViewDataBinding.<PointsBinderMallLuckDrawBinding>inflateInternal(inflater, R.layout.points_binder_mall_luck_draw, null, false, component);
  }

  @NonNull
  public static PointsBinderMallLuckDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsBinderMallLuckDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since bind is asked to map it with
    // this layout id.
    return (PointsBinderMallLuckDrawBinding)bind(component, view, R.layout.points_binder_mall_luck_draw);
  }
}
