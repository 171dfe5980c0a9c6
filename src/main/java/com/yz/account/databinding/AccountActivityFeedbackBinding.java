/*
 * Typed holder for the views of the account_activity_feedback layout: text views, an edit text, a
 * text input layout and its field, a FlowLayout, a RecyclerView, two linear layouts and a button.
 * The constructor only stores the twelve view references it is given and passes the remaining
 * arguments to ViewDataBinding. The static inflate and bind methods create or attach a binding for
 * that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.yz.account.R;
import com.yz.base.view.flow.FlowLayout;

public abstract class AccountActivityFeedbackBinding extends ViewDataBinding {
  public final AppCompatTextView counterView;

  public final AppCompatEditText descEditText;

  public final AppCompatTextView descTitleView;

  public final AppCompatTextView errorTextView;

  public final FlowLayout imageFlowLayout;

  public final RecyclerView recyclerView;

  public final TextInputEditText selectAnswerEditText;

  public final TextInputLayout selectAnswerLayout;

  public final LinearLayoutCompat selectAnswerLinearLayout;

  public final AppCompatButton submitButton;

  public final AppCompatTextView topTextView;

  public final LinearLayoutCompat uploadImageButton;

  /**
   * The constructor is protected so that only a subclass can create instances. Each view argument
   * is stored in the matching final field, and _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected AccountActivityFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView counterView, AppCompatEditText descEditText,
      AppCompatTextView descTitleView, AppCompatTextView errorTextView,
      FlowLayout imageFlowLayout, RecyclerView recyclerView, TextInputEditText selectAnswerEditText,
      TextInputLayout selectAnswerLayout, LinearLayoutCompat selectAnswerLinearLayout,
      AppCompatButton submitButton, AppCompatTextView topTextView,
      LinearLayoutCompat uploadImageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterView = counterView;
    this.descEditText = descEditText;
    this.descTitleView = descTitleView;
    this.errorTextView = errorTextView;
    this.imageFlowLayout = imageFlowLayout;
    this.recyclerView = recyclerView;
    this.selectAnswerEditText = selectAnswerEditText;
    this.selectAnswerLayout = selectAnswerLayout;
    this.selectAnswerLinearLayout = selectAnswerLinearLayout;
    this.submitButton = submitButton;
    this.topTextView = topTextView;
    this.uploadImageButton = uploadImageButton;
  }

  /**
   * Inflates the layout with root as its parent; when attachToRoot is true, the new view is also
   * added to root.
   */
  public static AccountActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountActivityFeedbackBinding>inflateInternal(inflater, R.layout.account_activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot set to false, so the layout's root view is not
   * added anywhere and the caller must place it.
   */
  public static AccountActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityFeedbackBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AccountActivityFeedbackBinding>inflateInternal(inflater, R.layout.account_activity_feedback, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from account_activity_feedback instead of
   * inflating a new one.
   */
  public static AccountActivityFeedbackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityFeedbackBinding bind(View view, Object component) {
    return (AccountActivityFeedbackBinding)bind(component, view, R.layout.account_activity_feedback);
  }
}
