/*
 * Holds the views of the account_layout_create_account block and the LoginGuideDialogFragment used
 * as its click handler. A subclass passes the views to the constructor, which assigns each field
 * once, so every field stays non-null for the binding's life. LoginGuideDialogFragment inflates
 * this block into its container and sets itself as the click handler. From register and
 * loadCouponTip it reads the input fields and writes the error and coupon views. All inflate and
 * bind overloads resolve to the account_layout_create_account layout id.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.account.R;
import com.yz.account.guide.LoginGuideDialogFragment;
import com.yz.base.view.AutoLinkTextView;
import com.yz.common.view.text.SuperEditText;

public abstract class AccountLayoutCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxAgreeNews;

  @NonNull
  public final AppCompatTextView couponTipTextView;

  /**
   * Read by register, which trims the email before the pattern check but uses the password
   * untrimmed.
   */
  @NonNull
  public final SuperEditText editTextEmail;

  @NonNull
  public final SuperEditText editTextPassword;

  /**
   * Hidden at the start of each register attempt. It is shown with a message for an invalid email
   * or a failed request.
   */
  @NonNull
  public final AppCompatTextView errorEmailTextView;

  /**
   * register shows this when the password is shorter than six characters and hides it otherwise.
   */
  @NonNull
  public final AppCompatImageView errorIconView;

  /**
   * loadCouponTip fills couponTipTextView and makes this row visible only when the server returns
   * a non-empty "coupon_tip".
   */
  @NonNull
  public final LinearLayoutCompat layoutCoupon;

  @NonNull
  public final LinearLayoutCompat passwordTipsLayout;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final AutoLinkTextView textAgreePolicy;

  /**
   * register signals the password rule through this view's colour: the tertiary text colour when
   * the password is long enough, the account error colour when it is not.
   */
  @NonNull
  public final AppCompatTextView textPasswordTips;

  @Bindable
  protected LoginGuideDialogFragment mClickHandler;

  protected AccountLayoutCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxAgreeNews,
      AppCompatTextView couponTipTextView,
      SuperEditText editTextEmail,
      SuperEditText editTextPassword,
      AppCompatTextView errorEmailTextView,
      AppCompatImageView errorIconView,
      LinearLayoutCompat layoutCoupon,
      LinearLayoutCompat passwordTipsLayout,
      AppCompatButton registerButton,
      AutoLinkTextView textAgreePolicy,
      AppCompatTextView textPasswordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAgreeNews = checkBoxAgreeNews;
    this.couponTipTextView = couponTipTextView;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.errorEmailTextView = errorEmailTextView;
    this.errorIconView = errorIconView;
    this.layoutCoupon = layoutCoupon;
    this.passwordTipsLayout = passwordTipsLayout;
    this.registerButton = registerButton;
    this.textAgreePolicy = textAgreePolicy;
    this.textPasswordTips = textPasswordTips;
  }

  public abstract void setClickHandler(@Nullable LoginGuideDialogFragment clickHandler);

  @Nullable
  public LoginGuideDialogFragment getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutCreateAccountBinding>inflateInternal(inflater, R.layout.account_layout_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLayoutCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountLayoutCreateAccountBinding>inflateInternal(inflater, R.layout.account_layout_create_account, null, false, component);
  }

  public static AccountLayoutCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLayoutCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountLayoutCreateAccountBinding)bind(component, view, R.layout.account_layout_create_account);
  }
}
