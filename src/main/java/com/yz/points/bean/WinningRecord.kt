package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 中奖记录
 */
@JsonClass(generateAdapter = true)
data class WinningRecord(
    @Json(name = "name") val name: String? = null,
    @Json(name = "luck_time") val luckTime: String? = null
)
