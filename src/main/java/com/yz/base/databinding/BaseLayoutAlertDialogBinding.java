/*
 * Gives typed access to the views of the base_layout_alert_dialog layout: a title, a message,
 * negative and positive buttons, and a Space between them. Callers get an instance only through
 * the static inflate or bind methods. Each path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The five view fields are final and set
 * once, in the protected constructor.
 */
package com.yz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.yz.base.R;

public abstract class BaseLayoutAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Space actionDivider;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleView;

  /**
   * The views arrive already located in the layout; the Impl subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected BaseLayoutAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space actionDivider, TextView messageView, AppCompatButton negativeButton,
      AppCompatButton positiveButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDivider = actionDivider;
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleView = titleView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so calling this method matches calling the
   * four-argument form with that component.
   */
  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog content comes back unattached, ready to be
    // placed in a container by the caller.
    return ViewDataBinding.<BaseLayoutAlertDialogBinding>inflateInternal(inflater, R.layout.base_layout_alert_dialog, null, false, component);
  }

  @NonNull
  public static BaseLayoutAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of base_layout_alert_dialog, since the lookup uses
    // that layout id.
    return (BaseLayoutAlertDialogBinding)bind(component, view, R.layout.base_layout_alert_dialog);
  }
}
