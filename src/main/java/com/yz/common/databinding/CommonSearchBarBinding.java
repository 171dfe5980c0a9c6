/*
 * Declares the typed binding for the common_search_bar layout, holding a cancel button, a
 * SuperEditText and the LinearLayoutCompat named searchBar. It has the same inflate and bind
 * factories as the dialog binding, and each non-deprecated one fills in
 * DataBindingUtil.getDefaultComponent() and forwards the call.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.R;
import com.yz.common.view.text.SuperEditText;

public abstract class CommonSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final SuperEditText searchEditText;

  /**
   * CommonSearchBarBindingImpl passes 0 for _localFieldCount and takes the three views from its
   * mapped bindings array, with searchBar taken from slot 0.
   */
  protected CommonSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, LinearLayoutCompat searchBar, SuperEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated view is not attached anywhere and its root layout parameters
    // aren't applied.
    return ViewDataBinding.<CommonSearchBarBinding>inflateInternal(inflater, R.layout.common_search_bar, null, false, component);
  }

  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves through the mappers, so a view not inflated from common_search_bar fails the
    // tag check in DataBinderMapperImpl and throws.
    return (CommonSearchBarBinding)bind(component, view, R.layout.common_search_bar);
  }
}
