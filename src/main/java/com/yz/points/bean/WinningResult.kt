package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//data class使用可以自动生成一些，equal,copy,hashCode,toString 等方法，
//方便我们使用
@JsonClass(generateAdapter = true)
data class WinningResult(
   @Json(name = "entry_id")
    val entryId: Int = 0,
   @Json(name = "luck_id")
    val luckId: Int = 0,
   @Json(name = "probability")
    val probability: String? = null,
   @Json(name = "start_angle")
    val startAngle: Float = 0.0f,
   @Json(name = "end_angle")
    val endAngle: Float = 0.0f,
   @Json(name = "endangle")
    val finalAngle: Float = 0.0f,
   @Json(name = "point_num")
    val pointNum: Int = 0,
   @Json(name = "free_product_sn")
    val freeProductSN: String? = null,
   @Json(name = "free_product_sn_img")
    val imgUrl: String? = null,
   @Json(name = "amount")
    val amount: String? = null,
   @Json(name = "coupon_id")
    val couponId: Int = 0,
   @Json(name = "coupon_name")
    val couponName: String? = null,
   @Json(name = "coupon_desc")
    val couponDesc: String? = null,
   @Json(name = "hb_sn")
    val hbSn: String? = null,
   @Json(name = "hb_id")
    val hbId: String? = null,
   @Json(name = "start_time")
    val startTime: String? = null,
   @Json(name = "end_time")
    val endTime: String? = null,
   @Json(name = "coupon_end_time")
    val couponEndTime: String? = null
)
