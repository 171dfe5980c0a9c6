/*
 * Holds the five views of the points_dialog_redeem_goods_success layout and the static inflate and
 * bind entry points for it. Each overload resolves to inflateInternal or ViewDataBinding.bind with
 * this layout id. The overloads that lack a component use DataBindingUtil's default one. No
 * binding variable is declared, so callers use only the view fields.
 */
package com.yz.points.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yz.common.view.RoundImageView;
import com.yz.points.R;

public abstract class PointsDialogRedeemGoodsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIconView;

  @NonNull
  public final com.yz.common.view.RoundImageView goodsImageView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton viewBagButton;

  /**
   * The views arrive already resolved. Their order must match the subclass's super call, because
   * messageTextView and titleView share a type.
   */
  protected PointsDialogRedeemGoodsSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIconView,
      RoundImageView goodsImageView, AppCompatTextView messageTextView,
      AppCompatTextView titleView, AppCompatButton viewBagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIconView = closeIconView;
    this.goodsImageView = goodsImageView;
    this.messageTextView = messageTextView;
    this.titleView = titleView;
    this.viewBagButton = viewBagButton;
  }

  @NonNull
  public static PointsDialogRedeemGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the deprecated two-argument overload with the default component and no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointsDialogRedeemGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDialogRedeemGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to inflateInternal with this layout id.
    return ViewDataBinding.<PointsDialogRedeemGoodsSuccessBinding>inflateInternal(inflater, R.layout.points_dialog_redeem_goods_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointsDialogRedeemGoodsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The dialog view is inflated with a null parent and is not attached.
    return ViewDataBinding.<PointsDialogRedeemGoodsSuccessBinding>inflateInternal(inflater, R.layout.points_dialog_redeem_goods_success, null, false, component);
  }

  @NonNull
  public static PointsDialogRedeemGoodsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointsDialogRedeemGoodsSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (PointsDialogRedeemGoodsSuccessBinding)bind(component, view, R.layout.points_dialog_redeem_goods_success);
  }
}
