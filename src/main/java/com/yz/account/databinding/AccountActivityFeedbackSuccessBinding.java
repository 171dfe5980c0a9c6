/*
 * Declares the view handles for the feedback-success layout and the ways to get them. The inflate
 * overloads build a new view tree from account_activity_feedback_success and return its binding,
 * while bind wraps a view that is already inflated. Overloads without a component argument fill in
 * the default binding component and forward to the deprecated ones, which do the work through
 * ViewDataBinding. The three view fields are set once, in the constructor, from views a subclass
 * passes in.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.base.view.recyclerview.ChildRecyclerView;

public abstract class AccountActivityFeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat recommendLayout;

  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final AppCompatButton shopButton;

  protected AccountActivityFeedbackSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat recommendLayout, ChildRecyclerView recyclerView,
      AppCompatButton shopButton) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.shopButton = shopButton;
  }

  @NonNull
  public static AccountActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the new root, and attachToRoot decides
    // whether the tree is also added to that parent.
    return ViewDataBinding.<AccountActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.account_activity_feedback_success, root, attachToRoot, component);
  }

  @NonNull
  public static AccountActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and the caller must
    // place it.
    return ViewDataBinding.<AccountActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.account_activity_feedback_success, null, false, component);
  }

  public static AccountActivityFeedbackSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityFeedbackSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast holds
    // because that id names this layout.
    return (AccountActivityFeedbackSuccessBinding)bind(component, view, R.layout.account_activity_feedback_success);
  }
}
