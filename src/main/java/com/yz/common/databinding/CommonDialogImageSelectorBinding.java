/*
 * Declares the typed binding for the common_dialog_image_selector layout, with five view
 * references fixed at construction and static factories. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which inflates the layout
 * through ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * The object it returns comes from the registered mappers, which build a
 * CommonDialogImageSelectorBindingImpl once the root tag matches.
 */
package com.yz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.R;

public abstract class CommonDialogImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat selectPhotoButton;

  @NonNull
  public final LinearLayoutCompat takePhotoButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks, and the view arguments are stored as given.
   */
  protected CommonDialogImageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatImageButton closeButton,
      LinearLayoutCompat selectPhotoButton, LinearLayoutCompat takePhotoButton,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.selectPhotoButton = selectPhotoButton;
    this.takePhotoButton = takePhotoButton;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonDialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it; with true, the view is added to root.
    return ViewDataBinding.<CommonDialogImageSelectorBinding>inflateInternal(inflater, R.layout.common_dialog_image_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout's root layout parameters aren't applied, so the caller must
    // supply them when adding the view.
    return ViewDataBinding.<CommonDialogImageSelectorBinding>inflateInternal(inflater, R.layout.common_dialog_image_selector, null, false, component);
  }

  @NonNull
  public static CommonDialogImageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogImageSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds this layout's Impl class, and a root
    // whose tag doesn't match throws IllegalArgumentException there instead.
    return (CommonDialogImageSelectorBinding)bind(component, view, R.layout.common_dialog_image_selector);
  }
}
