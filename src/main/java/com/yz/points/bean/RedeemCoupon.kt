package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 兑换优惠券实体
 */
@JsonClass(generateAdapter = true)
data class RedeemCoupon(
    @Json(name = "can_use") val canUse: Boolean = false,
    @Json(name = "name") val name: String? = null,
    @Json(name = "desc") val desc: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "end_time") val endTime: Long = 0,
    @Json(name = "hb_code") val hbCode: String? = null,
    @Json(name = "hb_id") val hbId: Int = 0,
    @Json(name = "hb_sn") val hbSn: String? = null,
    @Json(name = "point") val point: Int = 0,
    @Json(name = "redeem") val redeem: String? = null,
    @Json(name = "use_count") val useCount: Int = 0,
    @Json(name = "user_rate") val userRate: Int = 0
)
