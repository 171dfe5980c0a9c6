/*
 * Counts down to the end of the first flash-sale round in the bound list, then refreshes the list
 * through the view model. One countdown job runs at a time, in the fragment's lifecycle scope.
 */
package com.yz.goods.list.binder

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.common.utils.RuleUtil
import com.yz.goods.R
import com.yz.goods.bean.FlashSaleTime
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.list.GoodsListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The flash-sale round over a flash-sale list and the time left in it; when the round ends the
 * list loads again.
 */
class FlashSaleTimeItemBinder(
    private val fragment: GoodsListFragment,
    private val viewModel: GoodsListViewModel,
) : QuickItemBinder<ArrayList<*>>() {
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int = R.layout.goods_item_flash_sale_time_view

    override fun convert(holder: BaseViewHolder, data: ArrayList<*>) {
        val round = data.firstOrNull() as? FlashSaleTime ?: return
        val textView = holder.getView<AppCompatTextView>(R.id.time_view)
        // The earlier countdown is cancelled so a rebind does not leave two loops writing the
        // text.
        countdownJob?.cancel()
        countdownJob = fragment.lifecycleScope.launch {
            while (true) {
                // endTime and now are both in seconds; e.g. an end 90 s away shows 90, then counts
                // down once a second.
                val left = round.endTime - System.currentTimeMillis() / 1000
                textView.text = "${round.label.orEmpty()} ${RuleUtil.formatCountdownTime(left)}"
                // At 0 or below, the last text is shown, the loop ends and the list refreshes; a
                // round that is already over refreshes at once.
                if (left <= 0) break
                delay(1000L)
            }
            viewModel.refresh()
        }
    }
}
