/*
 * Holds one day of check-in data that Moshi reads from JSON keys in snake_case.
 */
package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the generated adapter can build this class even when keys are
 * missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class CheckInDate(
    @Json(name = "check_in")
    val checkIn: Boolean = false,
    @Json(name = "coupon_name")
    val couponName: String? = null,
    @Json(name = "has_coupon")
    val hasCoupon: Int = 0,
    @Json(name = "has_tag")
    val hasTag: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "is_today")
    val isToday: Boolean = false,
    @Json(name = "point")
    val point: Int = 0,
    @Json(name = "show_point")
    val showPoint: Int = 0
)
