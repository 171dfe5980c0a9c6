/*
 * Binds a TopBanner list item to a single image view, loading its image and handing its url to
 * DynamicLink on tap.
 */
package com.yz.goods.list.binder

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.common.link.DynamicLink
import com.yz.goods.R
import com.yz.goods.bean.TopBanner

/** The banner over a goods list; a tap opens its link. */
class ImageItemBinder : QuickItemBinder<TopBanner>() {
    override fun getLayoutId(): Int = R.layout.goods_item_top_banner_view

    override fun convert(holder: BaseViewHolder, data: TopBanner) {
        (holder.itemView as AppCompatImageView).setImageUrl(data.image)
        holder.itemView.setOnClickListener { DynamicLink.open(data.url) }
    }
}
