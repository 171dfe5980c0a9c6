/*
 * Holds typed references to the views of the search screen layout and provides the static ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_activity_search, and every bind overload ends in ViewDataBinding.bind with that
 * same layout. The short forms fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take an explicit component, so both routes produce the same kind of
 * binding.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

import com.yz.home.R;

/**
 * Views of R.layout.home_activity_search: the search records, the popular words and the suggestions list.
 */
public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteHistoryButton;

  @NonNull
  public final ChipGroup historyGroup;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final ChipGroup hotWordGroup;

  @NonNull
  public final LinearLayout hotWordLayout;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  /**
   * Receives views the subclass has already located and keeps them in public final fields.
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteHistoryButton, ChipGroup historyGroup, LinearLayout historyLayout, ChipGroup hotWordGroup, LinearLayout hotWordLayout, RecyclerView suggestionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHistoryButton = deleteHistoryButton;
    this.historyGroup = historyGroup;
    this.historyLayout = historyLayout;
    this.hotWordGroup = hotWordGroup;
    this.hotWordLayout = hotWordLayout;
    this.suggestionRecyclerView = suggestionRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated root, and the
   * caller must add the view itself.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one, so view must be the root
   * of a home_activity_search layout.
   */
  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
