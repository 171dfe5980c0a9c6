/*
 * Lists the kinds of items a points list can hold; Header carries a layout and a title resource,
 * and MyCoupons carries a link that may be null.
 */
package com.yz.points.binder

import com.yz.router.bean.DynamicURL

sealed class ViewItemType {
    /**
     * 标题
     */
    object TopToolbar : ViewItemType()

    /**
     * header item
     */
    class Header(val layoutId: Int, val titleResId: Int) : ViewItemType()

    /**
     * 占位Item
     */
    object GoodsPlaceHolder : ViewItemType()

    /**
     * 底部圆角矩形
     */
    class BottomRadiusShape : ViewItemType()

    /**
     * 我的优惠券
     */
    class MyCoupons(val url: DynamicURL?) : ViewItemType()


    /**
     * 推荐给用户
     */
    object Recommend : ViewItemType()
}
