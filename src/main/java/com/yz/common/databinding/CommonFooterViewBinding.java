/*
 * Abstract binding for the common_footer_view layout, with only the static factories. Each
 * overload without a component forwards DataBindingUtil.getDefaultComponent(). The component forms
 * call the ViewDataBinding inflate or bind helper with R.layout.common_footer_view and cast the
 * result.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.R;

/**
 * Binding of R.layout.common_footer_view, the "view more" footer of a horizontal goods list. The
 * layout declares no variables and no view ids.
 */
public abstract class CommonFooterViewBinding extends ViewDataBinding {
  /**
   * No views or variables to store; the arguments go straight to ViewDataBinding.
   */
  protected CommonFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the footer is only measured against root's layout parameters, not
    // added.
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching; the caller places the footer.
    return ViewDataBinding.<CommonFooterViewBinding>inflateInternal(inflater, R.layout.common_footer_view, null, false, component);
  }

  @NonNull
  public static CommonFooterViewBinding bind(@NonNull View view) {
    // Same as the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_footer_view layout, or the cast fails.
    return (CommonFooterViewBinding)bind(component, view, R.layout.common_footer_view);
  }
}
