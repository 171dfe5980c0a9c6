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
    private var comment: Comment? = null

    fun setComment(comment: Comment?) {
        this.comment = comment
    }

    override fun getWidthPercent(): Float = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.goods_dialog_size_percent, container, false)
        val comment = comment
        view.findViewById<AppCompatTextView>(R.id.small_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_runs_small), comment?.smallPercent ?: 0)
        view.findViewById<AppCompatTextView>(R.id.true_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_true_to_size), comment?.truePercent ?: 0)
        view.findViewById<AppCompatTextView>(R.id.large_percent_view).text =
            getString(R.string.goods_text_size_percent, getString(R.string.goods_text_runs_large), comment?.largePercent ?: 0)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
