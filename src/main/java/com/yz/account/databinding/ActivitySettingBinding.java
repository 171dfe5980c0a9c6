/*
 * Holds the views of the activity_setting screen and the SettingActivity click handler. Most rows
 * are ItemSettingView entries; the sign-in control is a LinearLayoutCompat and sign-out is an
 * AppCompatButton. A subclass passes the views to the constructor, which assigns each final field
 * once, so each parameter position must match the field it fills. The static inflate overloads
 * resolve to the activity_setting layout, and bind casts the binding found for an existing root
 * view.
 */
package com.yz.account.databinding;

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

import com.yz.account.R;
import com.yz.account.setting.SettingActivity;
import com.yz.common.view.ItemSettingView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingView aboutSettingView;

  @NonNull
  public final ItemSettingView addPasswordView;

  @NonNull
  public final ItemSettingView changePasswordView;

  @NonNull
  public final ItemSettingView clearSurprisePopupView;

  @NonNull
  public final ItemSettingView countrySettingView;

  @NonNull
  public final ItemSettingView currencySettingView;

  @NonNull
  public final ItemSettingView debugFirebaseSettingView;

  @NonNull
  public final ItemSettingView deleteAccountSettingView;

  @NonNull
  public final ItemSettingView itemCacheView;

  @NonNull
  public final ItemSettingView itemVersionView;

  /**
   * Declared as a LinearLayoutCompat rather than a button type, so code using it gets only the
   * layout's API.
   */
  @NonNull
  public final LinearLayoutCompat loginButton;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final ItemSettingView notificationSettingView;

  @NonNull
  public final ItemSettingView serverSettingView;

  @NonNull
  public final ItemSettingView testSettingView;

  /**
   * Null until a subclass's setClickHandler stores a handler; the getter returns it unchanged.
   */
  @Bindable
  protected SettingActivity mClickHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The fifteen views follow in the same order
   * as the fields they fill.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingView aboutSettingView,
      ItemSettingView addPasswordView,
      ItemSettingView changePasswordView,
      ItemSettingView clearSurprisePopupView,
      ItemSettingView countrySettingView,
      ItemSettingView currencySettingView,
      ItemSettingView debugFirebaseSettingView,
      ItemSettingView deleteAccountSettingView,
      ItemSettingView itemCacheView,
      ItemSettingView itemVersionView,
      LinearLayoutCompat loginButton,
      AppCompatButton logoutButton,
      ItemSettingView notificationSettingView,
      ItemSettingView serverSettingView,
      ItemSettingView testSettingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutSettingView = aboutSettingView;
    this.addPasswordView = addPasswordView;
    this.changePasswordView = changePasswordView;
    this.clearSurprisePopupView = clearSurprisePopupView;
    this.countrySettingView = countrySettingView;
    this.currencySettingView = currencySettingView;
    this.debugFirebaseSettingView = debugFirebaseSettingView;
    this.deleteAccountSettingView = deleteAccountSettingView;
    this.itemCacheView = itemCacheView;
    this.itemVersionView = itemVersionView;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.notificationSettingView = notificationSettingView;
    this.serverSettingView = serverSettingView;
    this.testSettingView = testSettingView;
  }

  public abstract void setClickHandler(@Nullable SettingActivity clickHandler);

  @Nullable
  public SettingActivity getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the layout's bindings get no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to the inflater unchanged. With attachToRoot false, the root
    // only supplies layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for a caller that sets the root as content
    // itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
