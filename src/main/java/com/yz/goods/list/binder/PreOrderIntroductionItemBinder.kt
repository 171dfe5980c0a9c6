/*
 * Shows the item's presaleInfo title and content in two text views of one list row.
 */
package com.yz.goods.list.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.goods.R

/** How pre-orders work, over a list of pre-order goods. */
class PreOrderIntroductionItemBinder : QuickItemBinder<GoodsListViewItemType.PreOrderIntroduction>() {
    override fun getLayoutId(): Int = R.layout.goods_item_pre_order_introduction_view

    override fun convert(holder: BaseViewHolder, data: GoodsListViewItemType.PreOrderIntroduction) {
        // Both texts are set on every bind, so a recycled row keeps no earlier item's text.
        holder.setText(R.id.title_view, data.presaleInfo.title)
        holder.setText(R.id.content_view, data.presaleInfo.content)
    }
}
