package com.yz.push.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.push.EnableNotificationDialog;
import com.yz.push.R;

public abstract class PushDialogEnableNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView skipText;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected Boolean mIsSale;

  @Bindable
  protected EnableNotificationDialog mClickHandler;

  protected PushDialogEnableNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView messageView,
      AppCompatTextView skipText,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.skipText = skipText;
    this.titleView = titleView;
  }

  public abstract void setIsSale(@Nullable Boolean isSale);

  @Nullable
  public Boolean getIsSale() {
    return mIsSale;
  }

  public abstract void setClickHandler(@Nullable EnableNotificationDialog clickHandler);

  @Nullable
  public EnableNotificationDialog getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PushDialogEnableNotificationBinding>inflateInternal(inflater, R.layout.push_dialog_enable_notification, root, attachToRoot, component);
  }

  @NonNull
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PushDialogEnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushDialogEnableNotificationBinding>inflateInternal(inflater, R.layout.push_dialog_enable_notification, null, false, component);
  }

  public static PushDialogEnableNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PushDialogEnableNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PushDialogEnableNotificationBinding)bind(component, view, R.layout.push_dialog_enable_notification);
  }
}
