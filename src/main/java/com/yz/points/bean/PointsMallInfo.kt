/*
 * Bundles check-in data, luck-draw data and lists of redeemable coupons and goods, and every part
 * may be null.
 */
package com.yz.points.bean

import com.yz.goods.bean.GoodsInfo

data class  PointsMallInfo(
    val checkInData: PointsCheckInData? = null,
    val luckDrawData: LuckDrawData? = null,
    val redeemCouponList: List<RedeemCoupon>? = null,
    val redeemGoodsList: List<GoodsInfo>? = null
)
