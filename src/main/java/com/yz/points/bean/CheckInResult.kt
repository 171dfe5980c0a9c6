/*
 * Holds a check-in response that Moshi reads from JSON. Every field has a default, so missing keys
 * leave 0 or null, and point_number is read as text.
 */
package com.yz.points.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInResult(
    @Json(name = "error")
    val error: Int = 0,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "point_number")
    val pointNumber: String? = null,
    @Json(name = "check_in_days")
    val checkInDays: Int = 0,
    @Json(name = "hb_info")
    val hbInfo: String? = null
)
