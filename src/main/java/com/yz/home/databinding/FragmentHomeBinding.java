/*
 * Holds the views of the home fragment's layout and gives the ways to create them. The inflate
 * overloads inflate R.layout.fragment_home, and bind wraps a view that is already inflated. Each
 * overload without a component passes the default component from DataBindingUtil. The constructor
 * receives the views already found in the layout and keeps them in final fields for the fragment
 * to use.
 */
package com.yz.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.base.view.TextBannerView;
import com.yz.base.view.recyclerview.FixedSmartRefreshLayout;
import com.yz.base.view.recyclerview.ParentRecyclerView;
import com.yz.home.R;

/**
 * Views of R.layout.fragment_home: the search banner, the two top buttons and the pull-to-refresh
 * page list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Views from the layout, looked up once when the binding is created. Each is non-null and final
   * for the binding's lifetime.
   */
  @NonNull
  public final AppCompatButton livechatButton;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final FixedSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextBannerView topBannerTextView;

  @NonNull
  public final AppCompatButton wishlistButton;

  /**
   * _localFieldCount passes to the data binding base class, which sets up that many observed
   * variables.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton livechatButton,
      ParentRecyclerView parentRecyclerView,
      FixedSmartRefreshLayout refreshLayout,
      TextBannerView topBannerTextView,
      AppCompatButton wishlistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livechatButton = livechatButton;
    this.parentRecyclerView = parentRecyclerView;
    this.refreshLayout = refreshLayout;
    this.topBannerTextView = topBannerTextView;
    this.wishlistButton = wishlistButton;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that choose their own binding component; the other overloads pass the
    // default one.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the layout's root layout parameters are not applied until the
    // view is added.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Used for a view that is already inflated from R.layout.fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked against the view, so a view from another layout cannot be bound as
    // this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
