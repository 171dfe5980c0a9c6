/*
 * Holds a user's points check-in state as read from JSON, with each property bound to its
 * snake_case key through @Json. Every property has a default, so a response that omits keys still
 * decodes; oneDollarPoints falls back to 100.
 */
package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.yz.router.bean.DynamicURL

@JsonClass(generateAdapter = true)
data class PointsCheckInData(
    @Json(name = "check_in_days")
    val checkInDays: Int = 0,
    @Json(name = "check_in_today")
    val checkInToday: Boolean = false,
    @Json(name = "disabled")
    val disabled: Int = 0,
    @Json(name = "is_login")
    val isLogin: Boolean = false,
    @Json(name = "point_number")
    val points: Int = 0,
    @Json(name = "points_value")
    val pointsValue: String? = null,
    @Json(name = "one_dollar_points")
    val oneDollarPoints: Int = 100,

    @Json(name = "process_data")
    val processData: List<CheckInDate>? = null,
    @Json(name = "url")
    val url: DynamicURL? = null
)
