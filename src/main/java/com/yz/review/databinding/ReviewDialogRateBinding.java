/*
 * Declares the abstract binding for the rate dialog layout. It exposes the two grade layouts, the
 * message text, the rating bar and the remind-later text as public final fields, plus a RateDialog
 * click handler. The static inflate and bind factories all end in ViewDataBinding.inflateInternal
 * or bind with R.layout.review_dialog_rate, and setClickHandler is left to the concrete subclass.
 */
package com.yz.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.review.R;
import com.yz.review.feedback.ReviewRatingBar;
import com.yz.review.rate.RateDialog;

public abstract class ReviewDialogRateBinding extends androidx.databinding.ViewDataBinding {
  /**
   * May be null. It is written by the subclass's setClickHandler and read back by getClickHandler.
   */
  @Bindable
  protected RateDialog mClickHandler;

  public final LinearLayoutCompat layoutHighGrade;

  public final LinearLayoutCompat layoutLowGrade;

  public final AppCompatTextView messageTextView;

  public final ReviewRatingBar ratingBar;

  public final AppCompatTextView remindLaterButton;

  protected ReviewDialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layoutHighGrade, LinearLayoutCompat layoutLowGrade,
      AppCompatTextView messageTextView, ReviewRatingBar ratingBar,
      AppCompatTextView remindLaterButton) {
    // The view references are stored once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHighGrade = layoutHighGrade;
    this.layoutLowGrade = layoutLowGrade;
    this.messageTextView = messageTextView;
    this.ratingBar = ratingBar;
    this.remindLaterButton = remindLaterButton;
  }

  public abstract void setClickHandler(@Nullable RateDialog clickHandler);

  @Nullable
  public RateDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The 3-argument form fills in DataBindingUtil.getDefaultComponent and forwards to the
    // component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogRateBinding>inflateInternal(inflater, R.layout.review_dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ReviewDialogRateBinding>inflateInternal(inflater, R.layout.review_dialog_rate, null, false, component);
  }

  @NonNull
  public static ReviewDialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the root tag for review_dialog_rate, so binding a view from another layout
    // throws instead of returning a binding.
    return (ReviewDialogRateBinding)bind(component, view, R.layout.review_dialog_rate);
  }
}
