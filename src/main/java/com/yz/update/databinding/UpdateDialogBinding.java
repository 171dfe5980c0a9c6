/*
 * Declares the typed view handles and the two layout variables for the update dialog layout, plus
 * static factories that inflate R.layout.update_dialog or attach to an existing view. The
 * factories hand the work to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills the final view fields through the constructor and implements the abstract setters, which
 * store the variable and schedule a rebind. A caller inflates or binds first, then supplies
 * updateInfo and clickHandler through the setters.
 */
package com.yz.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.update.R;
import com.yz.update.UpdateInfo;
import com.yz.update.dialog.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatButton remindLaterButton;

  @NonNull
  public final AppCompatTextView titleNewVersionView;

  @NonNull
  public final AppCompatTextView titleUpdateView;

  @NonNull
  public final AppCompatImageView topIconView;

  @NonNull
  public final AppCompatTextView updateContentView;

  /**
   * The click callbacks read this value at the moment of each click, so a null value makes button
   * presses do nothing.
   */
  @Bindable
  protected UpdateDialog mClickHandler;

  /**
   * Decides which buttons and which title are shown and which content string is used; null is
   * handled the same as a non-forced update.
   */
  @Bindable
  protected UpdateInfo mUpdateInfo;

  /**
   * Each view argument is stored as given in a public final field, so the same instances stay
   * reachable for the binding's lifetime; _localFieldCount goes straight to the base class.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout contentLayout, View guideline,
      AppCompatButton remindLaterButton, AppCompatTextView titleNewVersionView,
      AppCompatTextView titleUpdateView, AppCompatImageView topIconView,
      AppCompatTextView updateContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.remindLaterButton = remindLaterButton;
    this.titleNewVersionView = titleNewVersionView;
    this.titleUpdateView = titleUpdateView;
    this.topIconView = topIconView;
    this.updateContentView = updateContentView;
  }

  public abstract void setClickHandler(@Nullable UpdateDialog clickHandler);

  @Nullable
  public UpdateDialog getClickHandler() {
    return mClickHandler;
  }

  public abstract void setUpdateInfo(@Nullable UpdateInfo updateInfo);

  @Nullable
  public UpdateInfo getUpdateInfo() {
    return mUpdateInfo;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it, for example as dialog content.
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, null, false, component);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the update_dialog layout; the layout id is passed so
    // the library can pick the matching binding class for the cast.
    return (UpdateDialogBinding)bind(component, view, R.layout.update_dialog);
  }
}
