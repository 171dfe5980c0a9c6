/*
 * Shows the reviewers' size-fit split as three lines of text in a full-width dialog pinned to the
 * bottom of the screen. setComment stores the three percentages in the arguments, and onCreateView
 * reads them back in the same order.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.dialog.BaseDialogFragment
import com.yz.goods.R
import com.yz.goods.bean.Comment

/**
 * How the size fits by the reviewers' votes: runs small, true to size, runs large.
 */
class BottomSizePercentDialog : BaseDialogFragment() {
    fun setComment(comment: Comment?) {
        arguments = Bundle().apply {
            // The order is small, true to size, large; a null comment or field becomes 0.
            putIntArray("percents", intArrayOf(comment?.smallPercent ?: 0, comment?.truePercent ?: 0, comment?.largePercent ?: 0))
        }
    }

    override fun getWidthPercent(): Float = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.goods_dialog_size_percent, container, false)
        // Without arguments, three zeros are used, so indexes 0 to 2 always exist.
        val percents = arguments?.getIntArray("percents") ?: IntArray(3)
        view.findViewById<AppCompatTextView>(R.id.small_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_runs_small), percents[0])
        view.findViewById<AppCompatTextView>(R.id.true_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_true_to_size), percents[1])
        view.findViewById<AppCompatTextView>(R.id.large_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_runs_large), percents[2])
        return view
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog's window exists by then.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
