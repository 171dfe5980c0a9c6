/*
 * Binds a redeemable coupon card with a progress view and a redeem button. The button checks login
 * at click time. Logged-in users get a confirmation dialog whose confirm callback asks the
 * activity's view model to redeem the item. Logged-out users are sent through login, and the mall
 * is refreshed afterwards. The enabled state also depends on login, so a logged-out user may still
 * tap some coupons to reach the login flow.
 */
package com.yz.points.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.base.extend.getItemByViewHolder
import com.yz.points.PointsMallActivity
import com.yz.points.R
import com.yz.points.bean.RedeemCoupon
import com.yz.points.databinding.PointsBinderMallCouponBinding
import com.yz.points.dialog.RedeemConfirmDialog
import com.yz.router.providers.isLogin
import com.yz.router.providers.requireLogin

class CouponItemBinder(internal val activity: PointsMallActivity) :
    QuickDataBindingItemBinder<RedeemCoupon, PointsBinderMallCouponBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<PointsBinderMallCouponBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.dataBinding.redeemButton.setOnClickListener {
            if (activity.isLogin()) {
                // Looked up at click time, so the dialog acts on the item now at this position.
                val item = adapter.getItemByViewHolder(holder)
                if (item != null) {
                    if (item is RedeemCoupon) {
                        val fragment = RedeemConfirmDialog()
                        fragment.pointNumber = item.point
                        fragment.messageResId = R.string.points_message_redeem_coupon
                        // The listener captures this item, so confirming redeems the coupon the
                        // dialog was opened for.
                        fragment.onConfirmListener = object : RedeemConfirmDialog.OnConfirmListener {
                            override fun onConfirm() {
                                activity.viewModel.redeemCoupon(item)
                            }
                        }
                        fragment.show(activity.supportFragmentManager, "redeem_confirm_coupon")
                    }
                }
            } else {
                activity.requireLogin(activity) {
                    activity.viewModel.refresh()
                }
            }
        }
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<PointsBinderMallCouponBinding>, data: RedeemCoupon) {
        holder.dataBinding.coupon = data
        holder.dataBinding.circleProgressView.setProgress(data.userRate, 300)
        // Logged in, only canUse decides. Logged out, the button is also enabled when redeem
        // equals "redeem" ignoring case. For example, "REDEEM" with canUse false still enables it,
        // and the click then leads to login.
        holder.dataBinding.redeemButton.isEnabled =
            if (activity.isLogin())
                data.canUse
            else
                "redeem".contentEquals(data.redeem, true) || data.canUse
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PointsBinderMallCouponBinding {
        return PointsBinderMallCouponBinding.inflate(layoutInflater, parent, false)
    }
}
