/*
 * Binding for account_layout_top_item, a row with a title and a value text view. The row has no
 * binding variables, so this type has no setter or getter. The constructor keeps the two views a
 * subclass passes in. AccountLayoutTopItemBindingImpl finds them by id and passes the title before
 * the value. The static inflate and bind methods resolve to the account_layout_top_item layout and
 * return this abstract type.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;

public abstract class AccountLayoutTopItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  protected AccountLayoutTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTextView,
      AppCompatTextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the row to root only when attachToRoot is true. When it is false, root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutTopItemBinding>inflateInternal(inflater, R.layout.account_layout_top_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutTopItemBinding>inflateInternal(inflater, R.layout.account_layout_top_item, null, false, component);
  }

  public static AccountLayoutTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated account_layout_top_item, and the result is cast
    // to this type.
    return (AccountLayoutTopItemBinding)bind(component, view, R.layout.account_layout_top_item);
  }
}
