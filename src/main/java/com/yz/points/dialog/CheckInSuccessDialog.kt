/*
 * Shows a dialog confirming a check-in, filled from a CheckInResult that the caller assigns to the
 * public property before the view is created. The view is built once in onCreateView, and with no
 * result set the layout is shown as inflated.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.base.extend.toSpanned
import com.yz.points.R
import com.yz.points.bean.CheckInResult

class CheckInSuccessDialog : BaseDialogFragment() {
    override fun getWidthPercent(): Float {
        return 0.9f
    }

    /**
     * Not saved in the arguments bundle, so only a value set on this instance before onCreateView
     * is read.
     */
    var checkInResult: CheckInResult? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_check_in_success, container, false)
        root.findViewById<View>(R.id.close_icon_view).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Every text is filled only when a result exists; e.g. a pointNumber of 5 shows "+5".
        checkInResult?.let { checkInResult ->
            root.findViewById<AppCompatTextView>(R.id.point_text_view).text =
                "+${checkInResult.pointNumber}"

            root.findViewById<AppCompatTextView>(R.id.days_text_view).text =
                resources.getString(
                    R.string.points_text_continuously_check_in_days,
                    checkInResult.checkInDays
                ).toSpanned()

            val couponTextView = root.findViewById<AppCompatTextView>(R.id.coupon_text_view)
            val couponIconView = root.findViewById<AppCompatImageView>(R.id.coupon_icon_view)

            // A null or empty hbInfo hides both coupon views; otherwise the text is set and the
            // icon is shown.
            if (checkInResult.hbInfo.isNullOrEmpty()) {
                couponTextView.visibility = View.GONE
                couponIconView.visibility = View.GONE
            } else {
                couponTextView.text = checkInResult.hbInfo
                couponIconView.visibility = View.VISIBLE
            }
        }
        return root
    }
}
