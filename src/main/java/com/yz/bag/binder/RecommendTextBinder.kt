/*
 * Shows the fixed heading layout for the Recommend marker row; convert sets nothing because the
 * marker carries no data.
 */
package com.yz.bag.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.R

/** The heading over the recommendations. */
class RecommendTextBinder : QuickItemBinder<BagItemViewType.Recommend>() {
    override fun getLayoutId() = R.layout.bag_layout_recommend_text

    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Recommend) {}
}
