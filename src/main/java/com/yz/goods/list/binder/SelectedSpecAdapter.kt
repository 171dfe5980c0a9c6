package com.yz.goods.list.binder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R
import com.yz.goods.bean.FilterInfo

/** The filter values in force, as chips a tap takes away. */
class SelectedSpecAdapter : BaseQuickAdapter<FilterInfo, BaseViewHolder>(R.layout.goods_item_selected_spec_view) {
    override fun convert(holder: BaseViewHolder, item: FilterInfo) {
        holder.setText(R.id.text_view, item.filterLabel)
    }
}
