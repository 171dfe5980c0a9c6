/*
 * Typed holder for the activity_wishlist layout, exposing its toolbar, the wishlist and
 * recommendation RecyclerViews, the empty-state views, the bottom bar with select-all and delete,
 * and a MotionLayout around the scrolling content. The constructor only stores each view it
 * receives. The inflate and bind overloads work exactly as for the other layouts, keyed on
 * R.layout.activity_wishlist.
 */
package com.yz.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.goods.R;

/**
 * All fields are final and set once in the constructor, so they always point at the views of the
 * one inflated layout.
 */
public abstract class ActivityWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox allCheckbox;

  @NonNull
  public final AppCompatTextView deleteButton;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final AppCompatTextView emptyTipsView;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutEmpty;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatImageButton managerButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final LinearLayoutCompat recommendLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final AppCompatTextView recommendTitleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. The
   * concrete class casts each bindings[] slot in this same order, so reordering a parameter
   * without changing it would hand views to the wrong fields or throw ClassCastException.
   */
  protected ActivityWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox allCheckbox, AppCompatTextView deleteButton, AppCompatButton doneButton,
      AppCompatImageView emptyImageView, AppCompatTextView emptyTipsView,
      LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutEmpty,
      LinearLayoutCompat linearLayout, AppCompatImageButton managerButton,
      MotionLayout motionLayout, LinearLayoutCompat recommendLayout,
      RecyclerView recommendRecyclerView, AppCompatTextView recommendTitleView,
      NestedScrollView scrollView, AppCompatButton signInButton, Space space, Toolbar toolbar,
      AppCompatTextView toolbarTitle, RecyclerView wishlistRecyclerView) {
    // The superclass must receive the root before the fields are stored; the root is what the
    // library tags and returns from getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheckbox = allCheckbox;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.emptyImageView = emptyImageView;
    this.emptyTipsView = emptyTipsView;
    this.layoutBottom = layoutBottom;
    this.layoutEmpty = layoutEmpty;
    this.linearLayout = linearLayout;
    this.managerButton = managerButton;
    this.motionLayout = motionLayout;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendTitleView = recommendTitleView;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.wishlistRecyclerView = wishlistRecyclerView;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only borrows root's layout params and still has to be added
    // by the caller.
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so with no parent the layout's root params are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishlistBinding>inflateInternal(inflater, R.layout.activity_wishlist, null, false, component);
  }

  /**
   * Only valid on a view inflated from activity_wishlist, since the layout id is the key of the
   * lookup.
   */
  public static ActivityWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishlistBinding)bind(component, view, R.layout.activity_wishlist);
  }
}
