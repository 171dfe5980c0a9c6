/*
 * Renders an empty placeholder cell from the points_binder_mall_goods_placeholder layout, and
 * convert does nothing because there is no data to bind.
 */
package com.yz.points.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.points.R

class GoodsPlaceHolderItemBinder : QuickItemBinder<ViewItemType.GoodsPlaceHolder>() {


    override fun getLayoutId(): Int {
        return R.layout.points_binder_mall_goods_placeholder
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.GoodsPlaceHolder) {
    }

}
