/*
 * Declares the typed view fields of the main activity layout and the static ways to obtain them.
 * inflate creates the views, and bind wraps views that are already inflated. Each overload without
 * a component passes DataBindingUtil's default component. Every path ends in ViewDataBinding with
 * R.layout.main_activity_main, so the concrete binding comes from the mapper registered for that
 * layout.
 */
package com.yz.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.yz.main.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Views of R.layout.main_activity_main: the page pager, the stub of the login prompt laid over it
 * and the bottom tab bar.
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final ViewStubProxy loginLayoutViewStub;

  /**
   * The fields are final and set once here from views the subclass locates; _localFieldCount is
   * passed straight to the superclass.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomNavigation,
      ViewPager2 content,
      ViewStubProxy loginLayoutViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.content = content;
    this.loginLayoutViewStub = loginLayoutViewStub;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, while root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding; a root with no tag, or the
    // wrong one, makes the mapper throw.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
