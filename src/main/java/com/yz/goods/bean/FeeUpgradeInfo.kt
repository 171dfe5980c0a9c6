package com.yz.goods.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** How far the bag is from free shipping: processNum is the fraction reached (1.0 = free). */
@JsonClass(generateAdapter = true)
data class FeeUpgradeInfo(
    @Json(name = "message") val message: String? = null,
    @Json(name = "process_num") val processNum: Double = 0.0,
)
