/*
 * Gives typed access to the four views of the bag_layout_empty_cart layout: an image, a message
 * text and two buttons. There are no bindable variables, so a caller only inflates or binds and
 * then reads these final fields. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.bag.R;

public abstract class BagLayoutEmptyCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatButton shoppingButton;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * The concrete subclass passes the four views found by id, plus 0 for _localFieldCount.
   */
  protected BagLayoutEmptyCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView messageView, AppCompatButton shoppingButton,
      AppCompatButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.messageView = messageView;
    this.shoppingButton = shoppingButton;
    this.signInButton = signInButton;
  }

  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies the root's layout params and the caller adds
    // binding.getRoot() itself.
    return ViewDataBinding.<BagLayoutEmptyCartBinding>inflateInternal(inflater, R.layout.bag_layout_empty_cart, parent, attachToParent, component);
  }

  @NonNull
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds it to a
    // container.
    return ViewDataBinding.<BagLayoutEmptyCartBinding>inflateInternal(inflater, R.layout.bag_layout_empty_cart, null, false, component);
  }

  @NonNull
  public static BagLayoutEmptyCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutEmptyCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bag_layout_empty_cart; the result is cast to this
    // type.
    return (BagLayoutEmptyCartBinding)bind(component, view, R.layout.bag_layout_empty_cart);
  }
}
