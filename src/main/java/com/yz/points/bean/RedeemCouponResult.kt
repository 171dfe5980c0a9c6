package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

/**
 * 兑换优惠券结果
 */
@JsonClass(generateAdapter = true)
data class RedeemCouponResult(
    @Json(name = "error") val error: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "coupon_name") val couponName: String? = null,
    @Json(name = "coupon_desc") val couponDesc: String? = null,
    @Json(name = "url") val url: DynamicURL? = null
)
