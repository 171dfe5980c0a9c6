/*
 * Declares the abstract binding for the feedback dialog layout. It holds the layout's named views
 * as public final fields plus a FeedbackDialog click handler, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.review_dialog_feedback, which the module's mapper resolves to
 * ReviewDialogFeedbackBindingImpl. setClickHandler is left to that subclass.
 */
package com.yz.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.text.SuperEditText;
import com.yz.review.R;
import com.yz.review.feedback.FeedbackDialog;

public abstract class ReviewDialogFeedbackBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only by the subclass's setClickHandler and read by getClickHandler. It may be null, in
   * which case clicks do nothing.
   */
  @Bindable
  protected FeedbackDialog mClickHandler;

  /**
   * Each view field is assigned once in the constructor from the slots the subclass found, and
   * never changes afterward.
   */
  public final SuperEditText emailTextView;

  public final AppCompatTextView errorEmailTextView;

  public final AppCompatTextView errorFeedbackContentView;

  public final LinearLayoutCompat feedbackContentView;

  public final AppCompatImageView feedbackImageView;

  public final AppCompatEditText feedbackTextView;

  public final AppCompatButton submitButton;

  protected ReviewDialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperEditText emailTextView, AppCompatTextView errorEmailTextView,
      AppCompatTextView errorFeedbackContentView, LinearLayoutCompat feedbackContentView,
      AppCompatImageView feedbackImageView, AppCompatEditText feedbackTextView,
      AppCompatButton submitButton) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextView = emailTextView;
    this.errorEmailTextView = errorEmailTextView;
    this.errorFeedbackContentView = errorFeedbackContentView;
    this.feedbackContentView = feedbackContentView;
    this.feedbackImageView = feedbackImageView;
    this.feedbackTextView = feedbackTextView;
    this.submitButton = submitButton;
  }

  public abstract void setClickHandler(@Nullable FeedbackDialog clickHandler);

  @Nullable
  public FeedbackDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fill in DataBindingUtil.getDefaultComponent and delegate to
    // the component variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDialogFeedbackBinding>inflateInternal(inflater, R.layout.review_dialog_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached, so the root element's layout params from a
    // parent are not applied.
    return ViewDataBinding.<ReviewDialogFeedbackBinding>inflateInternal(inflater, R.layout.review_dialog_feedback, null, false, component);
  }

  @NonNull
  public static ReviewDialogFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's root tag is not the one this layout expects, the mapper throws
    // IllegalArgumentException instead of returning a binding.
    return (ReviewDialogFeedbackBinding)bind(component, view, R.layout.review_dialog_feedback);
  }
}
