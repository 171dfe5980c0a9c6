package com.yz.router.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The signed-in user as the server describes it (users/login, users/get_user_info). userId is 0
 * for no user.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "user_id") val userId: Int = 0,
    @Json(name = "email") val email: String? = null,
    @Json(name = "country") val country: Int? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "user_rank") val userRank: Int? = null,
)
