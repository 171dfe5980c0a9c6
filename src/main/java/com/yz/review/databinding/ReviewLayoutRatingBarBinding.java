package com.yz.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.review.R;

public abstract class ReviewLayoutRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView averageStarView;

  @NonNull
  public final AppCompatTextView averageTextView;

  @NonNull
  public final AppCompatImageView excellentStarView;

  @NonNull
  public final AppCompatTextView excellentTextView;

  @NonNull
  public final AppCompatImageView fairStarView;

  @NonNull
  public final AppCompatTextView fairTextView;

  @NonNull
  public final AppCompatImageView goodStarView;

  @NonNull
  public final AppCompatTextView goodTextView;

  @NonNull
  public final AppCompatImageView poorStarView;

  @NonNull
  public final AppCompatTextView poorTextView;

  protected ReviewLayoutRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView averageStarView,
      AppCompatTextView averageTextView,
      AppCompatImageView excellentStarView,
      AppCompatTextView excellentTextView,
      AppCompatImageView fairStarView,
      AppCompatTextView fairTextView,
      AppCompatImageView goodStarView,
      AppCompatTextView goodTextView,
      AppCompatImageView poorStarView,
      AppCompatTextView poorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageStarView = averageStarView;
    this.averageTextView = averageTextView;
    this.excellentStarView = excellentStarView;
    this.excellentTextView = excellentTextView;
    this.fairStarView = fairStarView;
    this.fairTextView = fairTextView;
    this.goodStarView = goodStarView;
    this.goodTextView = goodTextView;
    this.poorStarView = poorStarView;
    this.poorTextView = poorTextView;
  }

  @NonNull
  public static ReviewLayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewLayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewLayoutRatingBarBinding>inflateInternal(inflater, R.layout.review_layout_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewLayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewLayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewLayoutRatingBarBinding>inflateInternal(inflater, R.layout.review_layout_rating_bar, null, false, component);
  }

  public static ReviewLayoutRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewLayoutRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewLayoutRatingBarBinding)bind(component, view, R.layout.review_layout_rating_bar);
  }
}
