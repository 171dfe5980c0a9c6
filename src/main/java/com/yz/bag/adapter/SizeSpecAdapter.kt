package com.yz.bag.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.R
import com.yz.goods.bean.SizeColorFilterInfo

/** The sizes to pick from in the gift dialog's size popup. */
class SizeSpecAdapter : BaseQuickAdapter<SizeColorFilterInfo, BaseViewHolder>(R.layout.bag_item_size_spec_view) {
    override fun convert(holder: BaseViewHolder, item: SizeColorFilterInfo) {
        holder.setText(R.id.size_text_view, item.formatLabel ?: item.label)
    }
}
