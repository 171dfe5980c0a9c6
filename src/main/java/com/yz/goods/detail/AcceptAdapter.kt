/*
 * Loads each icon URL into its row's image view through setImageUrl; setData replaces the whole
 * list with the one given.
 */
package com.yz.goods.detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.R

/**
 * Icons of the payment methods the shop accepts.
 */
class AcceptAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_item_media_source_view) {
    fun setData(icons: List<String>?) {
        setList(icons)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.image_view).setImageUrl(item)
    }
}
