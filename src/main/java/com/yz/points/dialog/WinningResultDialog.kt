/*
 * Shows the result of a prize draw from a WinningResult the caller assigns before the view is
 * created. initData chooses one of four states: a thanks state when there is no prize, or a
 * points, free gift or coupon state. The views shared by the prize states are switched on in
 * initData, and each state method then sets the visibility of the prize-specific views it touches.
 * The view binding is built fresh in each onCreateView and passed along rather than kept in a
 * field.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.setImageUrl
import com.yz.base.extend.toSpanned
import com.yz.points.R
import com.yz.points.bean.WinningResult
import com.yz.points.databinding.PointsDialogWinningResultBinding

class WinningResultDialog : BaseDialogFragment() {
    override fun getWidthPercent(): Float {
        return 0.94f
    }

    var winningResult: WinningResult? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val viewBinding =
            PointsDialogWinningResultBinding.inflate(inflater, container, false)

        viewBinding.closeIconView.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Passing the property as a parameter lets initData smart-cast it to non-null after the
        // null check, which a mutable property would not allow.
        initData(viewBinding, winningResult)
        return viewBinding.root
    }

    private fun initData(viewBinding: PointsDialogWinningResultBinding, winningResult: WinningResult?) {
        if (winningResult == null) {
            initThanksLayout(viewBinding)
            return
        }

        // No prize means pointNum and couponId are both at most 0 and there is no free product SN;
        // e.g. 0, 0 and no SN shows the thanks state.
        if (winningResult.pointNum <= 0 &&
            winningResult.couponId <= 0 &&
            winningResult.freeProductSN.isNullOrEmpty()
        ) {
            initThanksLayout(viewBinding)
            return
        }

        // Shows the views common to every prize state and hides the thanks layout, the reverse of
        // initThanksLayout.
        viewBinding.thanksLayout.visibility = View.GONE
        viewBinding.titleView.visibility = View.VISIBLE
        viewBinding.leftImageView.visibility = View.VISIBLE
        viewBinding.rightImageView.visibility = View.VISIBLE
        viewBinding.winningContentLayout.visibility = View.VISIBLE
        viewBinding.checkTextView.visibility = View.VISIBLE

        // Only one state is shown, chosen in the order points, free gift, coupon; e.g. a pointNum
        // of 10 with a couponId of 3 shows only the points.
        if (winningResult.pointNum > 0) {
            initPointLayout(viewBinding, winningResult)
        } else if (!winningResult.freeProductSN.isNullOrEmpty()) {
            initFreeGiftLayout(viewBinding, winningResult)
        } else if (winningResult.couponId > 0) {
            initCouponLayout(viewBinding, winningResult)
        }
    }

    private fun initCouponLayout(
        viewBinding: PointsDialogWinningResultBinding,
        winningResult: WinningResult
    ) {
        viewBinding.receivedFreeGiftLayout.visibility = View.GONE
        viewBinding.receivedTextView.visibility = View.VISIBLE
        viewBinding.freeGiftImageView.visibility = View.GONE
        viewBinding.pointTextView.visibility = View.GONE
        viewBinding.couponLayout.visibility = View.VISIBLE
        viewBinding.couponNameView.text = winningResult.couponName
        viewBinding.couponDescView.text = winningResult.couponDesc
        // hbSn fills the placeholder of the coupon code string.
        viewBinding.couponCodeView.text =
            resources.getString(R.string.points_text_coupon_code, winningResult.hbSn)
        viewBinding.checkTextView.text =
            resources.getString(R.string.points_text_check_my_account_coupons).toSpanned()
    }

    private fun initFreeGiftLayout(
        viewBinding: PointsDialogWinningResultBinding,
        winningResult: WinningResult
    ) {
        // Unlike the other two prize states, this one hides receivedTextView and shows the free
        // gift layout and image.
        viewBinding.receivedFreeGiftLayout.visibility = View.VISIBLE
        viewBinding.receivedTextView.visibility = View.GONE
        viewBinding.freeGiftImageView.visibility = View.VISIBLE
        viewBinding.pointTextView.visibility = View.GONE
        viewBinding.couponLayout.visibility = View.GONE


        viewBinding.freeGiftImageView.setImageUrl(
            winningResult.imgUrl,
            R.drawable.ic_rectangle_place_holder
        )

        viewBinding.checkTextView.text =
            resources.getString(R.string.points_text_check_shopping_bag).toSpanned()
    }

    private fun initPointLayout(
        viewBinding: PointsDialogWinningResultBinding,
        winningResult: WinningResult
    ) {
        viewBinding.receivedFreeGiftLayout.visibility = View.GONE
        viewBinding.receivedTextView.visibility = View.VISIBLE
        viewBinding.freeGiftImageView.visibility = View.GONE
        viewBinding.pointTextView.visibility = View.VISIBLE
        viewBinding.couponLayout.visibility = View.GONE

        // pointNum fills the placeholder of the received-points string.
        viewBinding.pointTextView.text =
            resources.getString(R.string.points_text_received_points, winningResult.pointNum)

        viewBinding.checkTextView.text =
            resources.getString(R.string.points_text_check_my_account_points).toSpanned()
    }

    private fun initThanksLayout(viewBinding: PointsDialogWinningResultBinding) {
        viewBinding.titleView.visibility = View.GONE
        // INVISIBLE hides the two side images but keeps their space in the layout, whereas the
        // views set to GONE take no space.
        viewBinding.leftImageView.visibility = View.INVISIBLE
        viewBinding.rightImageView.visibility = View.INVISIBLE
        viewBinding.receivedFreeGiftLayout.visibility = View.GONE
        viewBinding.receivedTextView.visibility = View.GONE
        viewBinding.winningContentLayout.visibility = View.GONE
        viewBinding.checkTextView.visibility = View.GONE
        viewBinding.thanksLayout.visibility = View.VISIBLE
    }
}
