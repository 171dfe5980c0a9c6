/*
 * Declares the handles for the account screen layout and the ways to get them. Each view is stored
 * once in a final field by the constructor, taking the views a subclass finds in the inflated
 * tree. Three of the fields are nested bindings of the same top-item layout rather than plain
 * views. The one bindable value is an AccountFragment: setFragment is left abstract for a
 * subclass, and getFragment reads the stored field. The inflate and bind overloads build or wrap
 * the account_fragment_account tree through ViewDataBinding, with the shorter overloads filling in
 * the default component.
 */
package com.yz.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yz.account.AccountFragment;
import com.yz.account.R;
import com.yz.base.view.TextBannerView;
import com.yz.common.view.badge.BadgeImageLayout;
import com.yz.common.view.text.ClickableTextView;

public abstract class AccountFragmentAccountBinding extends ViewDataBinding {
  /**
   * The afterSales, pending, processing, review, shipped and ticket entries each come as a
   * BadgeImageLayout plus a LinearLayoutCompat, declared in alphabetical order.
   */
  @NonNull
  public final BadgeImageLayout afterSalesBadgeView;

  @NonNull
  public final LinearLayoutCompat afterSalesLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView expiredPointsMsgView;

  @NonNull
  public final AppCompatButton getButton;

  /**
   * These three fields hold whole bindings for included copies of one layout, so each gives access
   * to its own views and not to a single view.
   */
  @NonNull
  public final AccountLayoutTopItemBinding includeBalanceLayout;

  @NonNull
  public final AccountLayoutTopItemBinding includeCouponLayout;

  @NonNull
  public final AccountLayoutTopItemBinding includePointsLayout;

  @NonNull
  public final ConstraintLayout layoutWishlist;

  /**
   * likeButton and wishlistButton are radio buttons, and likeRecyclerView and wishlistRecyclerView
   * are separate lists; which list a selected button pairs with is not set in this class.
   */
  @NonNull
  public final AppCompatRadioButton likeButton;

  @NonNull
  public final RecyclerView likeRecyclerView;

  @NonNull
  public final LinearLayoutCompat livechatLayout;

  @NonNull
  public final AppCompatTextView loginButton;

  @NonNull
  public final LinearLayoutCompat messengerLayout;

  @NonNull
  public final ConstraintLayout myOrderLayout;

  @NonNull
  public final AppCompatTextView myOrderTitleView;

  @NonNull
  public final ConstraintLayout myServiceLayout;

  @NonNull
  public final AppCompatTextView myServiceTitleView;

  @NonNull
  public final ConstraintLayout myWalletLayout;

  @NonNull
  public final AppCompatTextView myWalletTitleView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextBannerView notifyBannerTextView;

  @NonNull
  public final BadgeImageLayout pendingBadgeView;

  @NonNull
  public final LinearLayoutCompat pendingLayout;

  @NonNull
  public final BadgeImageLayout processingBadgeView;

  @NonNull
  public final LinearLayoutCompat processingLayout;

  @NonNull
  public final ClickableTextView questionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BadgeImageLayout reviewBadgeView;

  @NonNull
  public final LinearLayoutCompat reviewLayout;

  @NonNull
  public final AppCompatImageButton settingButton;

  @NonNull
  public final BadgeImageLayout shippedBadgeView;

  @NonNull
  public final LinearLayoutCompat shippedLayout;

  @NonNull
  public final BadgeImageLayout ticketBadgeView;

  @NonNull
  public final LinearLayoutCompat ticketLayout;

  @NonNull
  public final AppCompatTextView titleRecommendView;

  @NonNull
  public final LinearLayoutCompat topNotifyLayout;

  @NonNull
  public final ClickableTextView viewAllOrderView;

  @NonNull
  public final AppCompatRadioButton wishlistButton;

  @NonNull
  public final RecyclerView wishlistRecyclerView;

  @Bindable
  protected AccountFragment mFragment;

  /**
   * Parameters arrive in the same alphabetical order as the fields, and each is assigned
   * unchanged, so a subclass must pass them in exactly that order or views will land in the wrong
   * fields.
   */
  protected AccountFragmentAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeImageLayout afterSalesBadgeView,
      LinearLayoutCompat afterSalesLayout, AppCompatImageButton closeButton,
      AppCompatTextView expiredPointsMsgView, AppCompatButton getButton,
      AccountLayoutTopItemBinding includeBalanceLayout,
      AccountLayoutTopItemBinding includeCouponLayout,
      AccountLayoutTopItemBinding includePointsLayout, ConstraintLayout layoutWishlist,
      AppCompatRadioButton likeButton, RecyclerView likeRecyclerView,
      LinearLayoutCompat livechatLayout, AppCompatTextView loginButton,
      LinearLayoutCompat messengerLayout, ConstraintLayout myOrderLayout,
      AppCompatTextView myOrderTitleView, ConstraintLayout myServiceLayout,
      AppCompatTextView myServiceTitleView, ConstraintLayout myWalletLayout,
      AppCompatTextView myWalletTitleView, NestedScrollView nestedScrollView,
      TextBannerView notifyBannerTextView, BadgeImageLayout pendingBadgeView,
      LinearLayoutCompat pendingLayout, BadgeImageLayout processingBadgeView,
      LinearLayoutCompat processingLayout, ClickableTextView questionLayout,
      RecyclerView recyclerView, BadgeImageLayout reviewBadgeView,
      LinearLayoutCompat reviewLayout, AppCompatImageButton settingButton,
      BadgeImageLayout shippedBadgeView, LinearLayoutCompat shippedLayout,
      BadgeImageLayout ticketBadgeView, LinearLayoutCompat ticketLayout,
      AppCompatTextView titleRecommendView, LinearLayoutCompat topNotifyLayout,
      ClickableTextView viewAllOrderView, AppCompatRadioButton wishlistButton,
      RecyclerView wishlistRecyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSalesBadgeView = afterSalesBadgeView;
    this.afterSalesLayout = afterSalesLayout;
    this.closeButton = closeButton;
    this.expiredPointsMsgView = expiredPointsMsgView;
    this.getButton = getButton;
    this.includeBalanceLayout = includeBalanceLayout;
    this.includeCouponLayout = includeCouponLayout;
    this.includePointsLayout = includePointsLayout;
    this.layoutWishlist = layoutWishlist;
    this.likeButton = likeButton;
    this.likeRecyclerView = likeRecyclerView;
    this.livechatLayout = livechatLayout;
    this.loginButton = loginButton;
    this.messengerLayout = messengerLayout;
    this.myOrderLayout = myOrderLayout;
    this.myOrderTitleView = myOrderTitleView;
    this.myServiceLayout = myServiceLayout;
    this.myServiceTitleView = myServiceTitleView;
    this.myWalletLayout = myWalletLayout;
    this.myWalletTitleView = myWalletTitleView;
    this.nestedScrollView = nestedScrollView;
    this.notifyBannerTextView = notifyBannerTextView;
    this.pendingBadgeView = pendingBadgeView;
    this.pendingLayout = pendingLayout;
    this.processingBadgeView = processingBadgeView;
    this.processingLayout = processingLayout;
    this.questionLayout = questionLayout;
    this.recyclerView = recyclerView;
    this.reviewBadgeView = reviewBadgeView;
    this.reviewLayout = reviewLayout;
    this.settingButton = settingButton;
    this.shippedBadgeView = shippedBadgeView;
    this.shippedLayout = shippedLayout;
    this.ticketBadgeView = ticketBadgeView;
    this.ticketLayout = ticketLayout;
    this.titleRecommendView = titleRecommendView;
    this.topNotifyLayout = topNotifyLayout;
    this.viewAllOrderView = viewAllOrderView;
    this.wishlistButton = wishlistButton;
    this.wishlistRecyclerView = wishlistRecyclerView;
  }

  /**
   * Subclasses store the fragment and may schedule a rebind so expressions that use it pick up the
   * new value.
   */
  public abstract void setFragment(@Nullable AccountFragment fragment);

  @Nullable
  public AccountFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the new root, and attachToRoot decides
    // whether the tree is also added to that parent.
    return ViewDataBinding.<AccountFragmentAccountBinding>inflateInternal(inflater, R.layout.account_fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached for the caller to place.
    return ViewDataBinding.<AccountFragmentAccountBinding>inflateInternal(inflater, R.layout.account_fragment_account, null, false, component);
  }

  public static AccountFragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for the view; the cast holds because that id
    // names this layout.
    return (AccountFragmentAccountBinding)bind(component, view, R.layout.account_fragment_account);
  }
}
