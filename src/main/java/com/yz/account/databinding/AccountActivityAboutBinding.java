/*
 * Ties the account_activity_about layout to an AboutActivity click handler that the layout's
 * bindings can read. Every inflate overload ends in inflateInternal with that layout id, and both
 * bind overloads cast the binding found for an existing view. The overloads without a component
 * pass DataBindingUtil's default component. Storing the handler is left to a subclass through the
 * abstract setter, while the getter reads the protected field.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.account.setting.about.AboutActivity;

public abstract class AccountActivityAboutBinding extends ViewDataBinding {
  @Bindable
  protected AboutActivity mClickHandler;

  protected AccountActivityAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable AboutActivity clickHandler);

  @Nullable
  public AboutActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivityAboutBinding>inflateInternal(inflater, R.layout.account_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent. The caller
    // adds it itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountActivityAboutBinding>inflateInternal(inflater, R.layout.account_activity_about, null, false, component);
  }

  public static AccountActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivityAboutBinding)bind(component, view, R.layout.account_activity_about);
  }
}
