/*
 * Renders a fixed decorative row from the points_binder_mall_bottom_radius_shape layout, and
 * convert is empty because the item carries nothing to bind.
 */
package com.yz.points.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.points.R

class BottomRadiusShapeItemBinder : QuickItemBinder<ViewItemType.BottomRadiusShape>() {
    override fun getLayoutId(): Int {
        return R.layout.points_binder_mall_bottom_radius_shape
    }

    override fun convert(holder: BaseViewHolder, data: ViewItemType.BottomRadiusShape) {
    }

}
