/*
 * Declares the view handles for the child-feedback selection dialog layout: a cancel button and a
 * recycler view, set once in the constructor from views a subclass passes in. The inflate
 * overloads build a new tree from account_dialog_select_child_feedback, and bind wraps a view that
 * is already inflated. Overloads without a component argument fill in the default binding
 * component and forward to the deprecated ones, which call ViewDataBinding.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.account.R;

public abstract class AccountDialogSelectChildFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  protected AccountDialogSelectChildFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButton, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AccountDialogSelectChildFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogSelectChildFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the new root, and attachToRoot decides
    // whether the tree is also added to that parent.
    return ViewDataBinding.<AccountDialogSelectChildFeedbackBinding>inflateInternal(inflater, R.layout.account_dialog_select_child_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static AccountDialogSelectChildFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountDialogSelectChildFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, which suits a dialog
    // that sets its own content view.
    return ViewDataBinding.<AccountDialogSelectChildFeedbackBinding>inflateInternal(inflater, R.layout.account_dialog_select_child_feedback, null, false, component);
  }

  public static AccountDialogSelectChildFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogSelectChildFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to build for the view; the cast holds because that id
    // names this layout.
    return (AccountDialogSelectChildFeedbackBinding)bind(component, view, R.layout.account_dialog_select_child_feedback);
  }
}
