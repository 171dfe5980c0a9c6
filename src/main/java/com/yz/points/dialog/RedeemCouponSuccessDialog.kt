/*
 * Shows the confirmation after a coupon is redeemed, using a result and a link that the caller
 * assigns to the two public properties before the view is created.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.common.link.DynamicLink
import com.yz.points.R
import com.yz.points.bean.RedeemCouponResult
import com.yz.router.bean.DynamicURL

class RedeemCouponSuccessDialog : BaseDialogFragment() {
    override fun getWidthPercent(): Float {
        return 0.9f
    }

    /**
     * Read once in onCreateView, so it must be set before the dialog's view is built.
     */
    var redeemCouponResult: RedeemCouponResult? = null

    var url: DynamicURL? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_redeem_coupon_success, container, false)
        root.findViewById<View>(R.id.close_icon_view).setOnClickListener { dismissAllowingStateLoss() }
        // With a null result the safe call passes null, so both texts stay empty.
        root.findViewById<TextView>(R.id.coupon_name_view).text = redeemCouponResult?.couponName
        root.findViewById<TextView>(R.id.coupon_desc_view).text = redeemCouponResult?.couponDesc
        // This button only closes the dialog; the check button below opens url first and then
        // closes.
        root.findViewById<View>(R.id.use_now_button).setOnClickListener { dismissAllowingStateLoss() }
        root.findViewById<View>(R.id.check_button).setOnClickListener {
            DynamicLink.open(url)
            dismissAllowingStateLoss()
        }
        return root
    }
}
