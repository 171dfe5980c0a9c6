package com.yz.goods.detail

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.yz.base.view.flow.FlowAdapter
import com.yz.goods.R
import com.yz.goods.bean.SizeColorFilterInfo

/**
 * The size chips: each shows its label; a sold-out size is struck through and greyed, and can
 * still be chosen (to be told when it is back).
 */
class SizeFlowAdapter : FlowAdapter<SizeColorFilterInfo>() {
    override fun getLayoutId(): Int = R.layout.goods_item_size_view

    override fun onBind(view: View, position: Int) {
        val info = getItem(position)
        val textView = view as AppCompatTextView
        textView.text = info.formatLabel ?: info.label
        val soldOut = info.isDisabled > 0
        textView.paintFlags = if (soldOut) {
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        textView.alpha = if (soldOut) 0.4f else 1f
    }
}
