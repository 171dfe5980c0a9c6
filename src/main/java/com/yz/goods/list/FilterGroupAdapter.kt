/*
 * Lists the side filter groups, each as a titled CheckableFlowLayout of chips whose selection
 * follows the isSelected flags of the group's values. A full bind rebuilds the chip adapter and
 * listeners. A bind with a payload, as sent by reset, only re-syncs the chips from those flags.
 * Chip selections report click events to the fragment, and the price group's Go button passes the
 * typed range to the OnClickGoListener.
 */
package com.yz.goods.list

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.goods.R
import com.yz.goods.bean.FilterGroupInfo

/**
 * The side filters: one group a row, its values as chips (one sort or price at a time); the price
 * group also takes a typed range and its "Go". A rebind with FILTER_PAYLOAD only brings the chips
 * in line with the values' flags.
 */
class FilterGroupAdapter(private val fragment: GoodsListFragment) :
    BaseQuickAdapter<FilterGroupInfo, BaseViewHolder>(R.layout.goods_item_filter_group_view) {
    private var clickGoListener: OnClickGoListener? = null

    override fun convert(holder: BaseViewHolder, item: FilterGroupInfo) {
        holder.setText(R.id.title_view, item.filterName)
        val flowLayout = holder.getView<CheckableFlowLayout>(R.id.flow_layout)
        // The listener is removed while the chips are rebuilt and synced, so selections made from
        // the data are not logged as user clicks.
        flowLayout.setOnItemStateChangedListener(null)
        // Sort and price groups allow one chip at a time; all other groups allow several.
        flowLayout.setMultiSelect(item.type != "sort_method" && item.type != "price")
        flowLayout.setCancelable(true)
        flowLayout.setAdapter(FilterFlowAdapter(item.type).apply { setData(item.filterList) })
        syncSelection(flowLayout, item)
        flowLayout.setOnItemStateChangedListener(object : CheckableFlowLayout.OnItemStateChangedListener {
            override fun onChanged(view: View, position: Int, isSelected: Boolean) {
                // Only a selection is logged, e.g. "Filters::Colour::Red"; unselecting logs
                // nothing.
                if (isSelected) fragment.saveFilterClickEvent("Filters::${item.filterName}::${item.filterList?.getOrNull(position)?.filterLabel}")
            }
        })
        val isPrice = item.type == "price"
        holder.setGone(R.id.price_layout, !isPrice)
        if (isPrice) {
            holder.getView<TextView>(R.id.go_button).setOnClickListener {
                // A blank or non-numeric field is read as 0.
                val min = holder.getView<EditText>(R.id.min_price_view).text.toString().toIntOrNull() ?: 0
                val max = holder.getView<EditText>(R.id.max_price_view).text.toString().toIntOrNull() ?: 0
                clickGoListener?.onClickGo(min, max)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FilterGroupInfo, payloads: List<Any>) {
        // Any payload lands here, so the chips are only re-synced and the listeners from the last
        // full bind stay in place.
        syncSelection(holder.getView(R.id.flow_layout), item)
    }

    private fun syncSelection(flowLayout: CheckableFlowLayout, item: FilterGroupInfo) {
        item.filterList?.forEachIndexed { index, info ->
            if (info.isSelected) flowLayout.select(index) else flowLayout.unselect(index)
        }
    }

    /** Nothing chosen in any group. */
    fun reset() {
        data.forEach { group -> group.filterList?.forEach { it.isSelected = false } }
        notifyItemRangeChanged(0, itemCount, GoodsListFragment.FILTER_PAYLOAD)
    }

    fun setOnClickGoListener(listener: OnClickGoListener?) {
        clickGoListener = listener
    }

    interface OnClickGoListener {
        fun onClickGo(minPrice: Int, maxPrice: Int)
    }
}
