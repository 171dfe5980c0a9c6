/*
 * Loads each gallery entry into its page's image view with setImageUrl. It uses imgUrl and falls
 * back to imgOriginal only when imgUrl is null; an empty string does not count as missing.
 */
package com.yz.goods.detail

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.R
import com.yz.goods.bean.GoodsImage

/**
 * The pictures of the goods gallery, one page each.
 */
class GoodsImageAdapter : BaseQuickAdapter<GoodsImage, BaseViewHolder>(R.layout.goods_item_detail_image_view) {
    override fun convert(holder: BaseViewHolder, item: GoodsImage) {
        holder.getView<AppCompatImageView>(R.id.image_view).setImageUrl(item.imgUrl ?: item.imgOriginal)
    }
}
