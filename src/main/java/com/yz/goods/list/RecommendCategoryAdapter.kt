/*
 * Binds each sub-category entry to a row showing its name and its picture, which is loaded from
 * item.image through the setImageUrl extension.
 */
package com.yz.goods.list

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.R
import com.yz.goods.bean.DynamicImageURL

/** The sub-categories over a goods list: a picture and its name. */
class RecommendCategoryAdapter :
    BaseQuickAdapter<DynamicImageURL, BaseViewHolder>(R.layout.goods_item_recommend_category_view) {
    override fun convert(holder: BaseViewHolder, item: DynamicImageURL) {
        holder.getView<AppCompatImageView>(R.id.image_view).setImageUrl(item.image)
        holder.setText(R.id.name_view, item.name)
    }
}
