/*
 * Builds the confirmation view in onCreateView from the three public fields as they are at that
 * moment, so changing them later does not update a dialog already shown.
 */
package com.yz.points.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.points.R

/**
 * Asks before points are spent: the message (messageResId) and the points it costs. Redeem tells
 * onConfirmListener and closes; Cancel only closes. Set the fields before showing.
 */
class RedeemConfirmDialog : BaseDialogFragment() {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    var pointNumber: Int = 0
    var messageResId: Int = 0
    var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.points_dialog_redeem_confirm, container, false)
        // A messageResId of 0 leaves the layout's own message text in place.
        if (messageResId != 0) root.findViewById<AppCompatTextView>(R.id.message_view).setText(messageResId)
        root.findViewById<AppCompatTextView>(R.id.point_text_view).text =
            getString(R.string.points_text_points_needed, pointNumber)
        root.findViewById<View>(R.id.negative_button).setOnClickListener { dismissAllowingStateLoss() }
        root.findViewById<View>(R.id.positive_button).setOnClickListener {
            // The listener runs before the dialog closes; with no listener, Redeem only closes it.
            onConfirmListener?.onConfirm()
            dismissAllowingStateLoss()
        }
        return root
    }
}
