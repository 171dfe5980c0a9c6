/*
 * Holds typed references to the four id-bearing views of bag_layout_multiple_recycler_view and
 * offers the ways to get a binding for that layout. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one. The constructor only stores
 * the views a concrete subclass hands it, and the fields are final, so they point at the same
 * views for the binding's whole life.
 */
package com.yz.bag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.bag.R;

/**
 * Typed view handles for R.layout.bag_layout_multiple_recycler_view, a multiple-offer group of bag
 * rows. The layout has no variables, so there are no setters.
 */
public abstract class BagLayoutMultipleRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatTextView multipleLabelView;

  @NonNull
  public final RecyclerView multipleRecyclerView;

  @NonNull
  public final ConstraintLayout multipleTopLayout;

  protected BagLayoutMultipleRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addButton, AppCompatTextView multipleLabelView,
      RecyclerView multipleRecyclerView, ConstraintLayout multipleTopLayout) {
    // The count of observed fields goes to ViewDataBinding; the subclass passes 0 because the
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.multipleLabelView = multipleLabelView;
    this.multipleRecyclerView = multipleRecyclerView;
    this.multipleTopLayout = multipleTopLayout;
  }

  @NonNull
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the parent only lends layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BagLayoutMultipleRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_multiple_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and stays detached.
    return ViewDataBinding.<BagLayoutMultipleRecyclerViewBinding>inflateInternal(inflater, R.layout.bag_layout_multiple_recycler_view, null, false, component);
  }

  public static BagLayoutMultipleRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BagLayoutMultipleRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binder for this layout id through its registered mappers, and the cast
    // narrows the result to this type.
    return (BagLayoutMultipleRecyclerViewBinding)bind(component, view, R.layout.bag_layout_multiple_recycler_view);
  }
}
